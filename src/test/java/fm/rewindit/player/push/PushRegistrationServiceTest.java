/*
 * Saves an auth token and a username in the app's shared preferences, then hands a new push token
 * to PushMessagingService. It checks that this starts PushRegistrationService, runs that service
 * with the started intent, and waits until the preferences are empty.
 */
package fm.rewindit.player.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import fm.rewindit.player.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new push token logs the user out locally. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationServiceTest {

    @Test
    public void newTokenClearsTheSession() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences session = app.getSharedPreferences(
                app.getString(fm.rewindit.api.R.string.config_shared_preferences), Context.MODE_PRIVATE);
        // commit() writes at once, so the session exists before onNewToken runs.
        session.edit().putString("AUTH_TOKEN", "token-u1").putString("USERNAME", "listener").commit();

        Robolectric.buildService(PushMessagingService.class).create().get().onNewToken("fresh-token");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushRegistrationService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the started intent and does not run the service, so the test
        // builds the service from that intent and calls startCommand itself.
        Robolectric.buildService(PushRegistrationService.class, started).create().startCommand(0, 1);

        AppTestSupport.waitUntil(() -> session.getString("AUTH_TOKEN", null) == null);
        // Checking the whole map shows that USERNAME is cleared too, not only AUTH_TOKEN.
        assertTrue(session.getAll().isEmpty());
    }
}
