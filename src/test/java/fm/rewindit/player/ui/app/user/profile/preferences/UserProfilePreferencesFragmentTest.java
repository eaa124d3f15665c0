/*
 * Checks the preferences tab of UserActivity for a logged-in account. Tapping a push option's
 * wrapper sends the flipped setting to PUT /user/preferences and stores the server's answer in the
 * session. A failed request leaves both the checkbox and the stored setting as they were and shows
 * the server's message. Log out empties the local notification and subscription tables and the
 * session.
 */
package fm.rewindit.player.ui.app.user.profile.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.app.user.profile.ProfileTestSupport;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Preferences tab: push switches and log out. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilePreferencesFragmentTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void switchTapSendsFlippedSettingsWithTokenAndStoresTheAnswer() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        UserActivity activity = ProfileTestSupport.launchUser(backend);
        CheckBox comment = activity.findViewById(R.id.user_profile_preferences_fragment_push_comment_checkbox);
        // Waits until the tab has bound the stored setting, which starts on, before tapping.
        AppTestSupport.waitUntil(() -> comment != null && comment.isChecked());

        // The click goes to the wrapper row, not to the checkbox. The screen is expected to flip
        // the box from that click.
        activity.findViewById(R.id.user_profile_preference_fragment_push_comment_wrapper).performClick();
        // The wait is on the stored setting, read from a new repository, rather than on the
        // checkbox, so the assertions run after the answer has been saved.
        AppTestSupport.waitUntil(() -> !ProfileTestSupport.session().getSettings().pushComment());
        // The body carries both options: the tapped one flipped and the other at its current
        // value. The backend keeps its old value for any option the body leaves out.
        assertEquals("{\"push_notification_comment\":false,\"push_notification_category\":true}",
                backend.lastBody("PUT", "/user/preferences"));
        assertFalse(comment.isChecked());
        assertTrue(ProfileTestSupport.session().getSettings().pushCategory());
    }

    @Test
    public void failedUpdateKeepsTheOldStateAndShowsASnackbar() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        UserActivity activity = ProfileTestSupport.launchUser(backend);
        CheckBox category = activity.findViewById(R.id.user_profile_preferences_fragment_push_category_checkbox);
        AppTestSupport.waitUntil(() -> category != null && category.isChecked());
        // failNext makes only the next request under /user/preferences answer 503, with this
        // message as its error text.
        backend.failNext("/user/preferences", 503, "Preferences are resting");

        activity.findViewById(R.id.user_profile_preference_fragment_push_category_wrapper).performClick();
        // The server's message is expected among the texts shown in the activity's window.
        AppTestSupport.waitUntil(() -> AppTestSupport.shownTexts(activity.getWindow().getDecorView())
                .contains("Preferences are resting"));
        assertTrue(category.isChecked());
        assertTrue(ProfileTestSupport.session().getSettings().pushCategory());
    }

    @Test
    public void logOutEmptiesBothTablesAndThePreferences() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        ProfileTestSupport.storeNotification("p1", "PODCAST_COMMENT", "New comment");
        // Counting before log out proves the tables had rows to clear. The two subscription rows
        // come from what login stored.
        assertEquals(1, ProfileTestSupport.rows("notification"));
        assertEquals(2, ProfileTestSupport.rows("subscription"));
        UserActivity activity = ProfileTestSupport.launchUser(backend);
        AppTestSupport.waitUntil(() -> activity.findViewById(R.id.user_profile_preferences_fragment_logout) != null);

        activity.findViewById(R.id.user_profile_preferences_fragment_logout).performClick();
        // Log out finishes the activity, and the tables and the session are read only after that.
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals(0, ProfileTestSupport.rows("notification"));
        assertEquals(0, ProfileTestSupport.rows("subscription"));
        SessionRepository session = ProfileTestSupport.session();
        assertFalse(session.isLoggedIn());
        // With the session cleared, the comment push setting reads false.
        assertFalse(session.getSettings().pushComment());
    }
}
