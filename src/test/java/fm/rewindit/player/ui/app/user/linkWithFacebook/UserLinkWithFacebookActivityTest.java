/*
 * Checks that the Facebook-link screen, started with a link token in its Intent, sends that token
 * to PUT /user/facebook/ and then finishes while starting UserActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. The test assigns the backend field itself, and the @After method stops
 * that server after each test.
 */
package fm.rewindit.player.ui.app.user.linkWithFacebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Linking a Facebook account from the e-mail link. */
@RunWith(RobolectricTestRunner.class)
public class UserLinkWithFacebookActivityTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void linkSendsTheLinksTokenThenOpensTheUserScreen() {
        backend = AppTestSupport.startBackend(null);
        // The Intent DeepLinkActivity builds for linkWithFacebook/<token>.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLinkWithFacebookActivity.class);
        LinkWithFacebookExtras.putToken("fb-link-listener", intent);
        UserLinkWithFacebookActivity activity = AppTestSupport.launch(backend, intent, UserLinkWithFacebookActivity.class);
        // Finishing is what marks the flow as done. The backend logs a request before it answers,
        // so the body can be read once the screen has finished.
        AppTestSupport.waitUntil(activity::isFinishing);
        // lastBody returns the newest body logged for this method whose path starts with the
        // prefix. The whole JSON text is compared, so the field order counts as well.
        assertEquals("{\"linkWithFacebookToken\":\"fb-link-listener\"}", backend.lastBody("PUT", "/user/facebook/"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
        // Only the CLEAR_TOP bit is tested, so other flags on the Intent do not affect the check.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
