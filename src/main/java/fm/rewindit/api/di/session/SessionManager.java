/*
 * Keeps the session in one private SharedPreferences file named by a string resource. Login
 * replaces the stored subscriptions, then writes the user's id, token, username and push flags.
 * Logout clears notifications, then subscriptions, then every key in the file. Login state comes
 * from the token alone, so anything that removes the token counts as logged out. Both async
 * operations return a Disposable and call the callback only after their last step runs.
 */
package fm.rewindit.api.di.session;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.disposables.Disposable;

import fm.rewindit.api.R;
import fm.rewindit.api.notification.ClearNotifications;
import fm.rewindit.api.preferences.model.PushSettings;
import fm.rewindit.api.subscription2.ClearSubscriptionsUseCase;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCase;
import fm.rewindit.api.model.User;

/**
 * Manages the user's session: login, logout, the stored auth token, username and push settings.
 */
public class SessionManager implements SessionRepository {

    private final static String USER_KEY = "USER_ID";
    private final static String TOKEN_KEY = "AUTH_TOKEN";
    private final static String USERNAME_KEY = "USERNAME";

    private final static String PREFERENCES_PUSH_COMMENT_KEY = "PREFERENCES_PUSH_COMMENT";
    private final static String PREFERENCES_PUSH_CATEGORY_KEY = "PREFERENCES_PUSH_CATEGORY";

    private final ReplaceSubscriptionsUseCase userStore;
    private final ClearSubscriptionsUseCase tokenStore;
    private final ClearNotifications authService;
    private final SharedPreferences preferences;

    /**
     * Package-private, so within this code only SessionManagerFactory builds it; the file name
     * comes from R.string.config_shared_preferences, opened with MODE_PRIVATE.
     */
    SessionManager(ReplaceSubscriptionsUseCase userStore, ClearSubscriptionsUseCase tokenStore, ClearNotifications authService, Application application) {
        this(userStore, tokenStore, authService, application.getSharedPreferences(
            application.getString(R.string.config_shared_preferences),
            Context.MODE_PRIVATE
        ));
    }

    private SessionManager(ReplaceSubscriptionsUseCase userStore, ClearSubscriptionsUseCase tokenStore, ClearNotifications authService, SharedPreferences sharedPrefs) {
        this.userStore = userStore;
        this.tokenStore = tokenStore;
        this.authService = authService;
        this.preferences = sharedPrefs;
    }

    /**
     * Called only from login after subscriptions are replaced; it stores the token that
     * getAuthToken and isLoggedIn read back.
     */
    private void saveSession(User user) {
        preferences.edit().putString(USER_KEY, user.getId()).apply();
        preferences.edit().putString(TOKEN_KEY, user.getToken()).apply();
        preferences.edit().putString(USERNAME_KEY, user.getUsername()).apply();
        setSettings(user.getPreferences());
    }

    @Override
    public Disposable logout(LogoutCallback callback) {
        // Clears notifications, then subscriptions, then the stored session.
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        // The subscription clear starts only from the notification callback, and its disposable
        // joins the same composite. Disposing the returned object cancels whichever step is
        // running, and a step added after that is disposed on add, so the callback never runs.
        disposables.add(authService.clearAllNotifications(() -> {
            disposables.add(tokenStore.execute(() -> {
                // Removes all keys in the file, including the push flags, so getSettings then
                // reports false for both.
                preferences.edit().clear().apply();
                callback.onComplete();
            }));
        }));

        return disposables;
    }

    @Override
    public Disposable login(User user, LogoutCallback callback) {
        // The session is written only in the callback, after the subscriptions are replaced; until
        // then isLoggedIn reflects the previous state.
        return userStore.replace(user.getSubscriptions(), () -> {
            saveSession(user);
            callback.onComplete();
        });
    }

    @Override
    public String getAuthToken() {
        return preferences.getString(TOKEN_KEY, null);
    }

    @Override
    public void setSettings(PushSettings settings) {
        preferences.edit().putBoolean(PREFERENCES_PUSH_COMMENT_KEY, settings.pushComment()).apply();
        preferences.edit().putBoolean(PREFERENCES_PUSH_CATEGORY_KEY, settings.pushCategory()).apply();
    }

    @Override
    public boolean isLoggedIn() {
        // Only the token is checked, so a stored username without a token still counts as logged
        // out.
        return getAuthToken() != null;
    }

    @Override
    public String getUsername() {
        return preferences.getString(USERNAME_KEY, null);
    }

    @Override
    public PushSettings getSettings() {
        // Missing flags default to false; for example, after logout this returns false for both.
        return new PushSettings(
            preferences.getBoolean(PREFERENCES_PUSH_COMMENT_KEY, false),
            preferences.getBoolean(PREFERENCES_PUSH_CATEGORY_KEY, false)
        );
    }
}
