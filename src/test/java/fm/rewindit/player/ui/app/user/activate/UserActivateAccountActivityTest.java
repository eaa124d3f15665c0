/*
 * Robolectric tests for account activation from the token that an e-mail link carries: the
 * activity posts the token to the BackendStub and finishes, or on failure shows an error view
 * whose retry sends the token again. Each test starts its own stub, and stopBackend stops it.
 */
package fm.rewindit.player.ui.app.user.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Activation from the e-mail link. */
@RunWith(RobolectricTestRunner.class)
public class UserActivateAccountActivityTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void activationSendsTheLinksTokenAndCloses() {
        // There is no @Before method, so each test starts the stub itself.
        backend = AppTestSupport.startBackend(null);
        // The Intent DeepLinkActivity builds for activate/<token>.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserActivateAccountActivity.class);
        UserActivateAccountIntents.putActivationToken("activate-newbie", intent);
        UserActivateAccountActivity activity = AppTestSupport.launch(backend, intent, UserActivateAccountActivity.class);
        // The activity finishes by itself once activation succeeds.
        AppTestSupport.waitUntil(activity::isFinishing);
        assertEquals("{\"activationToken\":\"activate-newbie\"}", backend.lastBody("POST", "/user/activate/"));
        // After activation the stub no longer holds a pending activation token for that account.
        assertNull(backend.activationTokenFor("newbie@rewindit.example"));
    }

    @Test
    public void failedActivationShowsTheErrorViewAndRetrySendsAgain() {
        backend = AppTestSupport.startBackend(null);
        // Only the first activation POST fails.
        backend.failNext("/user/activate/", 503, "Try later");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserActivateAccountActivity.class);
        UserActivateAccountIntents.putActivationToken("activate-newbie", intent);
        UserActivateAccountActivity activity = AppTestSupport.launch(backend, intent, UserActivateAccountActivity.class);
        View error = activity.findViewById(R.id.user_activate_account_error);
        AppTestSupport.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        // The error body shows the failed response's message.
        assertEquals("Try later", ((TextView) activity.findViewById(R.id.kit_adapter_error_body)).getText().toString());

        activity.findViewById(R.id.kit_adapter_error_retry).performClick();
        // Retry sends the token again and closes the screen on success.
        AppTestSupport.waitUntil(activity::isFinishing);
        assertNull(backend.activationTokenFor("newbie@rewindit.example"));
    }
}
