/*
 * Checks which profile tab UserActivity selects when it opens. With an unseen stored notification
 * it has to switch to the third tab; once that notification is marked seen it has to stay on the
 * first. Both tests log in and store their data before launching, because the screen reads them
 * when it starts.
 */
package fm.rewindit.player.ui.app.user.profile;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import fm.rewindit.api.di2.Services;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.stubs.BackendStub;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile's three tabs, the Notifications tab selected when something is unseen. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileFragmentTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void unseenNotificationSelectsTheNotificationsTab() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        ProfileTestSupport.storeNotification("p1", "PODCAST_COMMENT", "New comment");
        UserActivity activity = ProfileTestSupport.launchUser(backend);
        TabLayout tabs = activity.findViewById(R.id.user_profile_fragment_tabs);
        // Position 2 is the third tab. The test waits for it because the selection follows an
        // unseen count that arrives later.
        AppTestSupport.waitUntil(() -> tabs.getSelectedTabPosition() == 2);
        assertEquals(3, tabs.getTabCount());
        assertEquals("listener", String.valueOf(activity.getSupportActionBar().getTitle()));
    }

    @Test
    public void seenNotificationsLeaveThePreferencesTab() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        ProfileTestSupport.storeNotification("p1", "PODCAST_COMMENT", "Old comment");
        AtomicBoolean marked = new AtomicBoolean();
        // markSeen gets the same contentId and type that the notification was stored with. Waiting
        // for its callback makes sure the row is marked before the screen counts unseen items.
        new Services(RuntimeEnvironment.getApplication()).getRatings().markSeen("p1", "PODCAST_COMMENT", () -> marked.set(true));
        AppTestSupport.waitUntil(marked::get);
        UserActivity activity = ProfileTestSupport.launchUser(backend);
        RecyclerView notifications = activity.findViewById(R.id.user_profile_notification_fragment_recyclerview);
        // One child in the list shows that the notifications tab has loaded the stored row.
        AppTestSupport.waitUntil(() -> notifications.getChildCount() == 1);
        AtomicBoolean counted = new AtomicBoolean();
        new Services(RuntimeEnvironment.getApplication()).getCache().observeUnseenCount(count -> counted.set(true));
        AppTestSupport.waitUntil(counted::get); // a count asked after the screen's own: that one has answered too
        // Position 0 is the first tab. It is checked only after the count wait, so a selection
        // that has not moved means the screen chose not to switch.
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.user_profile_fragment_tabs)).getSelectedTabPosition());
    }
}
