/*
 * Puts the app into a known state through its own code rather than by writing storage directly. A
 * session repository is built from the app module, an e-mail sign-in stores the returned user with
 * login, notifications are upserted through the notification service, and rows of the app database
 * are counted read-only. Each asynchronous step becomes a blocking one: an AtomicBoolean is set in
 * the callback and AppTestSupport.waitUntil waits for it, so callers can assert as soon as a
 * helper returns.
 */
package fm.rewindit.player.ui.app.user.profile;

import android.app.Application;
import android.content.Intent;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.EmailSignIn;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.model.EmailSignInRequest;
import fm.rewindit.api.model.User;
import fm.rewindit.api.notification.Notification2;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.ui.app.DefaultApplication;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.stubs.BackendStub;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.RuntimeEnvironment;

/** Logs in through the app's own sign-in client and session, and stores notifications as a push does. */
public final class ProfileTestSupport {
    private ProfileTestSupport() {}

    /**
     * Builds the repository from a new AppModule on each call. Tests call it again after a screen
     * acts, to read what the app stored.
     */
    public static SessionRepository session() {
        AppModule module = new AppModule();
        return module.persistentUserStore(module.storage((Application) RuntimeEnvironment.getApplication()));
    }

    /** Signs in listener@rewindit.example against the stand-in and stores the session as the login screen does. */
    public static SessionRepository logIn() throws Exception {
        return logIn("listener@rewindit.example", "secret");
    }

    public static SessionRepository logIn(String email, String password) throws Exception {
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();
        // The password is sent as its SHA-1 digest in hex. BigInteger with signum 1 keeps a digest
        // whose first bit is set positive, and %040x pads to 40 digits, putting back any leading
        // zeros that BigInteger drops.
        String hash = String.format("%040x", new BigInteger(1,
                MessageDigest.getInstance("SHA-1").digest(password.getBytes("UTF-8"))));
        SessionRepository session = session();
        AtomicBoolean done = new AtomicBoolean();
        // done is set only after login has stored the user, not when sign-in answers, so the
        // session is fully stored when this method returns.
        new ApiResult(app.provideUser(), app.provideUserPrefs(app)).getSession().signInWithEmail(
                new EmailSignInRequest(email, hash, null),
                new EmailSignIn.Callback() {
                    @Override public void onSuccess(User user) {
                        session.login(user, () -> done.set(true));
                    }

                    @Override public void onError(int code, ApiError error) {
                        // A failed sign-in throws instead of setting done, and the message carries
                        // the HTTP code.
                        throw new AssertionError("login failed: " + code);
                    }
                });
        AppTestSupport.waitUntil(done::get);
        return session;
    }

    /** Stores a notification the way a push message does. */
    public static void storeNotification(String contentId, String type, String title) {
        // The 2 ms pause keeps two calls in a row from sharing a millisecond timestamp. The
        // notification tests expect the one stored later to be listed first.
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Notification2 n = new Notification2();
        n.setContentId(contentId);
        n.setType(type);
        n.setTitle(title);
        // The body and the content title are derived from the arguments, so every text field of
        // the stored notification is filled.
        n.setBody("body of " + title);
        n.setContentTitle("content " + contentId);
        n.setTimestamp(System.currentTimeMillis());
        AtomicBoolean done = new AtomicBoolean();
        // The wait lasts until onSaved, so a screen opened afterwards can read the stored row.
        new Services(RuntimeEnvironment.getApplication()).getPoster().upsert(n, new NotificationUpserter.Callback() {
            @Override public void onSaved(Notification2 saved) {
                done.set(true);
            }

            @Override public void onFailed(Notification2 failed) {
                throw new AssertionError("not stored");
            }
        });
        AppTestSupport.waitUntil(done::get);
    }

    /** The rows of a table of the app's database. */
    public static int rows(String table) {
        // Opens the database file rewindit_fm read-only, next to the app's own connection. The
        // finally block closes it, so no handle outlives the call.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("rewindit_fm").getPath(), null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        // The argument is pasted into the SQL, so callers can pass a table name followed by a
        // WHERE clause, as the notification tests do. COUNT(*) always yields one row, so
        // moveToFirst finds a row.
        try (android.database.Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    /**
     * Opens UserActivity with a plain Intent through AppTestSupport.launch, using the given
     * backend.
     */
    public static UserActivity launchUser(BackendStub backend) {
        return AppTestSupport.launch(backend,
                new Intent(RuntimeEnvironment.getApplication(), UserActivity.class), UserActivity.class);
    }
}
