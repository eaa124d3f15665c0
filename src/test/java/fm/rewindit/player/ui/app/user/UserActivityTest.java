/*
 * Robolectric tests for UserActivity's hub: the logged-out menu and links, login by e-mail and
 * password, the close-after-auth mode, Facebook login with each of its outcomes, and the username
 * step for a new Facebook account. Each test starts its own BackendStub through openHub, which can
 * take replacement data JSON, and stopBackend shuts it down afterwards. Results are read from the
 * toolbar title, the app's shared preferences, its SQLite database and the latest dialog.
 * answerFacebookLogin plays the SDK's login screen: it catches the activity the SDK starts for a
 * result and answers it with a token result built through reflection.
 */
package fm.rewindit.player.ui.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.user.join.UserFirstSubscriptionActivity;
import fm.rewindit.player.ui.app.user.join.UserJoinActivity;
import fm.rewindit.player.ui.app.user.resetPassword.UserResetPasswordActivity;
import fm.rewindit.player.ui.app.user.login.UserLoginArguments;
import fm.rewindit.stubs.BackendStub;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The user hub, e-mail and Facebook login, and the username step. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The home screen's profile item opens the hub with this Intent (MainActivity.openUserProfile). */
    private UserActivity openHub(Intent intent) {
        // Null data means the stub is started without replacement data.
        return openHub(intent, null);
    }

    private UserActivity openHub(Intent intent, String data) {
        backend = AppTestSupport.startBackend(data);
        // The system installs the SDK's FacebookInitProvider (from its manifest) before the app starts;
        // Robolectric does not, so the test does. No app events are logged from here.
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        // Registers the SDK's init provider under the given authority, so the SDK is set up before
        // UserActivity's Facebook button is created.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "fm.rewindit.player.FacebookInitProvider");
        return AppTestSupport.launch(backend, intent, UserActivity.class);
    }

    private static Intent hubIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), UserActivity.class);
    }

    /**
     * Fills the two fields and taps login; the outcome arrives asynchronously, so callers wait for
     * a title, a dialog or finishing.
     */
    private static void logIn(UserActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.user_login_fragment_email_address)).setText(email);
        ((EditText) activity.findViewById(R.id.user_login_fragment_password)).setText(password);
        activity.findViewById(R.id.user_login_fragment_login).performClick();
    }

    private static String title(UserActivity activity) {
        // String.valueOf turns a null title into "null", so equality checks in waitUntil never
        // throw.
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /**
     * Returns null when the key was never written, which the tests use to show that nothing was
     * stored.
     */
    private static String pref(String key) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.config_shared_preferences), Context.MODE_PRIVATE)
                .getString(key, null);
    }

    /**
     * Opens the app's database read-only by its file path and counts all rows in Subscription; the
     * cursor closes before the database.
     */
    private static int storedSubscriptions() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("rewindit_fm").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM Subscription", null)) {
            // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null until any dialog exists, so waitUntil can poll for dialogMessage() != null;
        // the text is read from the standard message view.
        return dialog == null ? null : String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    /** Plays Facebook's login screen: takes the request the app started it with and hands back a token. */
    private static void answerFacebookLogin(UserActivity activity, String... permissions) throws Exception {
        activity.findViewById(R.id.kit_facebook_login_button).performClick();
        // The SDK's button starts FacebookActivity for a result, and that started request is taken
        // here.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", started.intent.getComponent().getClassName());
        // Robolectric also records the same start in the plain started list, so it is drained
        // there too and later getNextStartedActivity calls do not see it.
        shadowOf(activity).getNextStartedActivity();
        // The login request the SDK packed into the Intent is needed to build a matching result.
        Bundle extras = started.intent.getBundleExtra("com.facebook.LoginFragment:Request");
        Object request = extras.getParcelable("request");
        // The given permissions become the granted set and none are declined, so each test decides
        // whether email is among them.
        AccessToken token = new AccessToken("fb-token-2002", FacebookSdk.getApplicationId(), "fb-2002",
                Arrays.asList(permissions), Collections.emptyList(), AccessTokenSource.WEB_VIEW, null, new Date(), null);
        // createTokenResult is not public, so it is found by reflection on the request's runtime
        // class and invoked statically with a null target.
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result",
                (android.os.Parcelable) result.invoke(null, request, token));
        // Delivers the result to the activity as if FacebookActivity had finished with RESULT_OK.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void loginStoresTheSessionAndShowsTheProfile() {
        UserActivity activity = openHub(hubIntent());
        List<String> shown = AppTestSupport.shownTexts(activity.getWindow().getDecorView());
        // Logged out, the hub offers Join and Facebook login.
        assertTrue(shown.contains("Join") && shown.contains("Log in with Facebook"));
        Toolbar toolbar = activity.findViewById(R.id.user_activity_toolbar);
        // The Join menu item starts UserJoinActivity, and the forgotten-password link starts
        // UserResetPasswordActivity.
        toolbar.getMenu().performIdentifierAction(R.id.user_menu_join, 0);
        assertEquals(UserJoinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.user_login_fragment_forgotten_password).performClick();
        assertEquals(UserResetPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        logIn(activity, "listener@rewindit.example", "secret");
        // After login the toolbar title changes to the username.
        AppTestSupport.waitUntil(() -> "listener".equals(title(activity)));
        // The sent body must carry this exact hash value.
        assertTrue(backend.lastBody("PUT", "/user/auth/").contains("\"hash\":\"e5e9fa1ba31ecd1ae84f75caaa474f3a663f05f4\""));
        assertEquals("u1", pref("USER_ID"));
        assertTrue(pref("AUTH_TOKEN") != null);
        // Login also writes the user's subscriptions to the local database, two rows for this
        // user.
        assertEquals(2, storedSubscriptions());
        // Once logged in, the Join item is hidden.
        assertFalse(toolbar.getMenu().findItem(R.id.user_menu_join).isVisible());
    }

    @Test
    public void wrongPasswordShowsTheStandInsErrorAndStoresNothing() {
        UserActivity activity = openHub(hubIntent());
        logIn(activity, "listener@rewindit.example", "not-secret");
        AppTestSupport.waitUntil(() -> dialogMessage() != null);
        // The dialog shows the backend's error message.
        assertEquals("Wrong e-mail address or password", dialogMessage());
        assertNull(pref("AUTH_TOKEN"));
    }

    @Test
    public void loginAskedForByAnotherScreenClosesAfterAuth() {
        Intent intent = hubIntent();
        // Marks the Intent the way another screen does when it asks for a login.
        UserLoginArguments.putCloseAfterAuth(intent);
        UserActivity activity = openHub(intent);
        logIn(activity, "listener@rewindit.example", "secret");
        // In this mode the hub finishes after login instead of showing the profile.
        AppTestSupport.waitUntil(activity::isFinishing);
        assertTrue(pref("AUTH_TOKEN") != null);
    }

    @Test
    public void facebookWithoutTheEmailPermissionLogsOutOfFacebook() throws Exception {
        UserActivity activity = openHub(hubIntent());
        // Without the email permission the app refuses the login before contacting the backend.
        answerFacebookLogin(activity, "public_profile");
        AppTestSupport.waitUntil(() -> dialogMessage() != null);
        assertEquals("Facebook did not give permission to log in.", dialogMessage());
        // The app also logs out of the Facebook SDK, so no current token remains.
        assertNull(AccessToken.getCurrentAccessToken());
        assertFalse(backend.requests().stream().anyMatch(r -> r.contains("/user/auth/facebook/")));
    }

    @Test
    public void facebookForALinkedAccountLogsIn() throws Exception {
        UserActivity activity = openHub(hubIntent());
        // The Facebook user id fb-2002 is linked to the account u2 in the stub's data, so login
        // goes straight through.
        answerFacebookLogin(activity, "email", "public_profile");
        AppTestSupport.waitUntil(() -> "dj_nova".equals(title(activity)));
        assertEquals("u2", pref("USER_ID"));
    }

    @Test
    public void facebookRefusedByTheBackendShowsTheGenericMessage() throws Exception {
        UserActivity activity = openHub(hubIntent());
        // The backend rejects the Facebook token with 401.
        backend.failNext("/user/auth/facebook/", 401, "Facebook token rejected");
        answerFacebookLogin(activity, "email");
        AppTestSupport.waitUntil(() -> dialogMessage() != null);
        // The dialog shows a fixed message, not the backend's text.
        assertEquals("Facebook login failed. Please try again.", dialogMessage());
        assertNull(pref("AUTH_TOKEN"));
    }

    @Test
    public void facebookForANewAccountAsksForAUsernameThenOpensTheCategories() throws Exception {
        // fb-2002 linked to no one: the stand-in makes a new account without a username, not yet activated.
        String data = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")))
                .replace("\"facebookUserId\":\"fb-2002\"", "\"facebookUserId\":\"fb-9999\"");
        UserActivity hub = openHub(hubIntent(), data);
        answerFacebookLogin(hub, "email", "public_profile");
        // findViewById returns null until the username fragment is shown, which is how the wait
        // detects the step.
        AppTestSupport.waitUntil(() -> hub.findViewById(R.id.user_enter_username_fragment_username) != null);
        String body = backend.lastBody("PUT", "/user/auth/facebook/");
        // The backend receives the Facebook token and user id that answerFacebookLogin handed
        // back.
        assertTrue(body.contains("\"token\":\"fb-token-2002\"") && body.contains("\"userId\":\"fb-2002\""));

        ((EditText) hub.findViewById(R.id.user_enter_username_fragment_username)).setText("newcomer");
        hub.findViewById(R.id.user_enter_username_fragment_confirm).performClick();
        // peekNextStartedActivity waits without consuming, so the same Intent can then be taken
        // and checked.
        AppTestSupport.waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        assertEquals(UserFirstSubscriptionActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.lastBody("PUT", "/user/username/").contains("newcomer"));
        // The confirmed username is also stored in preferences.
        assertEquals("newcomer", pref("USERNAME"));
    }
}
