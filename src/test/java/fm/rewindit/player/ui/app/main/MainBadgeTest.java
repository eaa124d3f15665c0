/*
 * Tests the profile item in the home toolbar. Before launch, unseen notifications are written into
 * the app's own store through its Services, and the badge must show their count, capped at 99.
 * After every notification is marked seen, a local notification broadcast must make the badge
 * hide. Both the badge container and the toolbar menu item must open UserActivity.
 */
package fm.rewindit.player.ui.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.api.notification.Notification2;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.stubs.BackendStub;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile item in the home toolbar: the unseen-notification badge and the way to the profile. */
@RunWith(RobolectricTestRunner.class)
public class MainBadgeTest {
    private BackendStub backend;

    @Before
    public void start() {
        backend = AppTestSupport.startBackend(null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Stores n unseen notifications in the app's local table through its own upserter. */
    private static void insertUnseen(int n) {
        // Uses the upserter from the app's Services so the notifications are stored by the same
        // code the app uses.
        NotificationUpserter upserter = new Services((Application) RuntimeEnvironment.getApplication()).getPoster();
        // Counts successful saves from the callbacks; a failed save is not counted, so the wait
        // below ends only once all n have been saved.
        AtomicInteger saved = new AtomicInteger();
        for (int i = 0; i < n; i++) {
            Notification2 notification = new Notification2();
            notification.setType("podcast");
            notification.setTitle("New show " + i);
            // Content ids run from p0 to p(n-1) with type podcast; the seen test marks these same
            // ids.
            notification.setContentId("p" + i);
            upserter.upsert(notification, new NotificationUpserter.Callback() {
                @Override
                public void onSaved(Notification2 stored) {
                    saved.incrementAndGet();
                }

                @Override
                public void onFailed(Notification2 stored) {
                }
            });
        }
        AppTestSupport.waitUntil(() -> saved.get() == n);
    }

    private static TextView badge(MainActivity activity) {
        return activity.findViewById(R.id.main_activity_profile_badge_count);
    }

    @Test
    public void threeUnseenShowThreeAndTheItemOrBadgeOpensTheProfile() {
        insertUnseen(3);
        MainActivity activity = AppTestSupport.launch(backend, null, MainActivity.class);
        // The badge is looked up afresh on every check and must both exist and be shown before its
        // text is read.
        AppTestSupport.waitUntil(() -> badge(activity) != null && badge(activity).isShown());
        assertEquals("3", badge(activity).getText().toString());

        // Both the badge container and the menu item must start the user screen.
        activity.findViewById(R.id.main_menu_profile_badge_container).performClick();
        Intent fromBadge = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), fromBadge.getComponent().getClassName());

        Toolbar toolbar = activity.findViewById(R.id.main_activity_toolbar);
        // Triggers the menu item's action directly, as selecting it would.
        toolbar.getMenu().performIdentifierAction(R.id.main_menu_profile, 0);
        Intent fromItem = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), fromItem.getComponent().getClassName());
    }

    @Test
    public void overNinetyNineShowsNinetyNineAndABroadcastAfterAllAreSeenHidesIt() {
        // 120 unseen notifications exceed the cap, so the badge reads 99.
        insertUnseen(120);
        MainActivity activity = AppTestSupport.launch(backend, null, MainActivity.class);
        AppTestSupport.waitUntil(() -> badge(activity) != null && badge(activity).isShown());
        assertEquals("99", badge(activity).getText().toString());

        MarkSeenUseCase markSeen = new Services((Application) RuntimeEnvironment.getApplication()).getRatings();
        AtomicInteger marked = new AtomicInteger();
        for (int i = 0; i < 120; i++) {
            // Marks each stored notification seen by the same content id and type, counting the
            // completions.
            markSeen.markSeen("p" + i, "podcast", marked::incrementAndGet);
        }
        AppTestSupport.waitUntil(() -> marked.get() == 120);
        // Sent only after all 120 are marked, so the badge is expected to hide in response to this
        // broadcast.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_NOTIFICATION_RECEIVED"));
        AppTestSupport.waitUntil(() -> !badge(activity).isShown());
    }
}
