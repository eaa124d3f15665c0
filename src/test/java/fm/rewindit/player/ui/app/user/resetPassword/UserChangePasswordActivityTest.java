/*
 * Checks the two password-reset screens against the local backend. UserResetPasswordActivity must
 * ask the server for a reset token and show the sent message. UserChangePasswordActivity, opened
 * with the link's token, must send the new password's hash with that token, finish and store the
 * returned username. On a mismatch it must stop without sending a request. openFromLink edits the
 * backend data before starting, so that the account has a known reset token.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.user.profile.ProfileTestSupport;
import fm.rewindit.stubs.BackendStub;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The password-reset request and the new password from the reset link. */
@RunWith(RobolectricTestRunner.class)
public class UserChangePasswordActivityTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the screen with the Intent DeepLinkActivity builds for resetPassword/<token>. */
    private UserChangePasswordActivity openFromLink(String token) throws Exception {
        // The data file is read relative to the working directory. A resetPasswordToken is added
        // beside the listener's Facebook link token by plain text replacement, which takes effect
        // only where that exact text appears.
        String data = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")))
                .replace("\"linkWithFacebookToken\":\"fb-link-listener\"",
                        "\"resetPasswordToken\":\"reset-listener\",\"linkWithFacebookToken\":\"fb-link-listener\"");
        backend = AppTestSupport.startBackend(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserChangePasswordActivity.class);
        // The token given here is what the screen later sends. Callers pass the same value that
        // was written into the data.
        ResetPasswordTokens.putResetPasswordToken(token, intent);
        return AppTestSupport.launch(backend, intent, UserChangePasswordActivity.class);
    }

    /**
     * Fills both password fields and taps the button. The check that the two match and the request
     * itself are left to the screen.
     */
    private static void submit(UserChangePasswordActivity activity, String password, String confirmation) {
        ((EditText) activity.findViewById(R.id.user_change_password_activity_password)).setText(password);
        ((EditText) activity.findViewById(R.id.user_change_password_activity_confirm_password)).setText(confirmation);
        activity.findViewById(R.id.user_change_password_activity_button).performClick();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the standard message view of the latest dialog, or returns null while no dialog
        // has been shown.
        return dialog == null ? null : String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    @Test
    public void resetRequestGivesTheAccountAResetToken() {
        backend = AppTestSupport.startBackend(null);
        // The login's "forgotten password" link starts it with this Intent.
        UserResetPasswordActivity activity = AppTestSupport.launch(backend,
                new Intent(RuntimeEnvironment.getApplication(), UserResetPasswordActivity.class), UserResetPasswordActivity.class);
        ((EditText) activity.findViewById(R.id.user_reset_password_activity_email_address)).setText("nova@rewindit.example");
        activity.findViewById(R.id.user_reset_password_activity_button).performClick();
        AppTestSupport.waitUntil(() -> dialogMessage() != null);
        // The backend's POST handler gives the account a new random token, so only its presence is
        // checked.
        assertNotNull(backend.resetTokenFor("nova@rewindit.example"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_reset_password_sent_body), dialogMessage());
    }

    @Test
    public void newPasswordGoesWithTheLinksTokenAndLogsIn() throws Exception {
        UserChangePasswordActivity activity = openFromLink("reset-listener");
        submit(activity, "fresh-secret", "fresh-secret");
        AppTestSupport.waitUntil(activity::isFinishing);
        String body = backend.lastBody("PUT", "/user/reset/password/");
        // The body is checked by substring, so the field order and other fields, such as a salt,
        // do not matter.
        assertTrue(body.contains("\"resetPasswordToken\":\"reset-listener\""));
        assertTrue(body.contains("\"hash\":\"56d0a3750095070ec516fb1e9789dba708ba6149\""));
        Context app = RuntimeEnvironment.getApplication();
        // The USERNAME entry in the app's shared preferences shows that the reset also logged the
        // account in.
        assertEquals("listener", app.getSharedPreferences(app.getString(R.string.config_shared_preferences), Context.MODE_PRIVATE)
                .getString("USERNAME", null));
    }

    @Test
    public void newPasswordWhileLoggedInKeepsOneRowASubscription() throws Exception {
        UserChangePasswordActivity activity = openFromLink("reset-listener");
        // Logging in after the screen has opened means the password change happens with a session
        // already stored.
        ProfileTestSupport.logIn();
        submit(activity, "fresh-secret", "fresh-secret");
        AppTestSupport.waitUntil(activity::isFinishing);
        // The change must not add the account's subscriptions a second time, so the count stays at
        // the two rows stored at login.
        assertEquals(2, ProfileTestSupport.rows("subscription"));
    }

    @Test
    public void mismatchedPasswordsShowTheMessageAndSendNothing() throws Exception {
        UserChangePasswordActivity activity = openFromLink("reset-listener");
        submit(activity, "fresh-secret", "fresh-secreT");
        AppTestSupport.waitUntil(() -> dialogMessage() != null);
        assertEquals("The passwords do not match.", dialogMessage());
        // Runs the main looper 300 ms ahead, so that any work the tap posted with a delay has run
        // before the requests are checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // requests() lists every request since the backend started, so an empty list also means
        // that launching the screen sent none.
        assertTrue(backend.requests().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
