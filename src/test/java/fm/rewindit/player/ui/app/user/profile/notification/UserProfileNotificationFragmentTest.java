/*
 * Checks the notification list inside UserActivity. Rows come from notifications stored before
 * launch, newest first, and an unseen row shows its title in bold. A tap marks that row seen in
 * the database and starts PodcastRouterActivity for its content, on a starting tab chosen from its
 * type. A local broadcast has to make the list reload. The helpers find a row by its position
 * among the RecyclerView's children, so they work only for rows that are laid out.
 */
package fm.rewindit.player.ui.app.user.profile.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.podcast.PodcastRouterActivity;
import fm.rewindit.player.ui.app.podcast.StartingTab;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.app.user.profile.ProfileTestSupport;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Notifications tab: the local notifications, a tap marks seen and opens the podcast. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileNotificationFragmentTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.user_profile_notification_adapter_title)).getText().toString();
    }

    private static boolean bold(RecyclerView list, int row) {
        // Bold is detected by identity with Typeface.DEFAULT_BOLD, so unseen rows must be given
        // exactly that typeface.
        return ((TextView) list.getChildAt(row).findViewById(R.id.user_profile_notification_adapter_title)).getTypeface() == Typeface.DEFAULT_BOLD;
    }

    private UserActivity launchWithTwoNotifications() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        // Stored first, the comment gets the older timestamp and is expected in the second row.
        ProfileTestSupport.storeNotification("p1", "PODCAST_COMMENT", "listener");
        ProfileTestSupport.storeNotification("p28", "PODCAST_LIVE", "Live now");
        return ProfileTestSupport.launchUser(backend);
    }

    @Test
    public void tapMarksSeenAndOpensThePodcastOnTheTabOfItsType() throws Exception {
        UserActivity activity = launchWithTwoNotifications();
        RecyclerView list = activity.findViewById(R.id.user_profile_notification_fragment_recyclerview);
        AppTestSupport.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Live now", title(list, 0));
        // For a PODCAST_COMMENT the row builds its title around the stored one: "New comment on"
        // followed by the title "listener".
        assertEquals("New comment on listener", title(list, 1));
        assertEquals(true, bold(list, 1));

        list.getChildAt(1).performClick();
        // Waiting for the row to lose its bold shows that the seen state was written and the row
        // was bound again. The database count and the started Intent are checked after that.
        AppTestSupport.waitUntil(() -> !bold(list, 1));
        assertEquals(1, ProfileTestSupport.rows("notification WHERE seen=1 AND contentId='p1'"));
        // getNextStartedActivity takes the recorded Intent off the queue, so the second tap below
        // reads its own Intent.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(PodcastRouterActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("p1", chat.getStringExtra("id"));
        // A PODCAST_COMMENT opens on the CHAT tab, while the PODCAST_LIVE row below opens on
        // DEFAULT.
        assertEquals(StartingTab.CHAT, chat.getSerializableExtra("starting_tab"));

        list.getChildAt(0).performClick();
        AppTestSupport.waitUntil(() -> !bold(list, 0));
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals("p28", live.getStringExtra("id"));
        assertEquals(StartingTab.DEFAULT, live.getSerializableExtra("starting_tab"));
    }

    @Test
    public void tapMarksTheTappedRowWhereTwoShareAPodcast() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        ProfileTestSupport.storeNotification("p1", "PODCAST_COMMENT", "listener");
        ProfileTestSupport.storeNotification("p1", "PODCAST_LIVE", "Live now");
        UserActivity activity = ProfileTestSupport.launchUser(backend);
        RecyclerView list = activity.findViewById(R.id.user_profile_notification_fragment_recyclerview);
        AppTestSupport.waitUntil(() -> list.getChildCount() == 2);

        // Both rows share contentId p1, so marking by content alone would clear both. Tapping the
        // comment row at position 1 has to mark only the row with its type.
        list.getChildAt(1).performClick();
        // Waiting for either row to lose its bold makes no assumption about which one changes. The
        // assertions that follow decide that.
        AppTestSupport.waitUntil(() -> !bold(list, 0) || !bold(list, 1));
        assertEquals(1, ProfileTestSupport.rows("notification WHERE seen=1 AND type='PODCAST_COMMENT'"));
        assertEquals(true, bold(list, 0));
        assertEquals(false, bold(list, 1));
    }

    @Test
    public void listReloadsWhenANotificationIsReceived() throws Exception {
        UserActivity activity = launchWithTwoNotifications();
        RecyclerView list = activity.findViewById(R.id.user_profile_notification_fragment_recyclerview);
        AppTestSupport.waitUntil(() -> list.getChildCount() == 2);

        ProfileTestSupport.storeNotification("p2", "PODCAST_LIVE", "Another show");
        // The row is stored while the screen is open, and the list is expected to reload on the
        // ACTION_NOTIFICATION_RECEIVED broadcast alone.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_NOTIFICATION_RECEIVED"));
        AppTestSupport.waitUntil(() -> list.getChildCount() == 3);
        // The new row has the newest timestamp, so it appears at position 0.
        assertEquals("Another show", title(list, 0));
        // The adapter count is checked as well, because the child count covers only the rows that
        // are laid out.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
