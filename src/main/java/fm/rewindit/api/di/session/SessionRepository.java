package fm.rewindit.api.di.session;

import io.reactivex.disposables.Disposable;

import fm.rewindit.api.preferences.model.PushSettings;
import fm.rewindit.api.model.User;

public interface SessionRepository {
    /**
     * login also uses this type to signal completion, not just logout.
     */
    interface LogoutCallback { void onComplete(); }

    Disposable logout(LogoutCallback callback);

    Disposable login(User user, LogoutCallback callback);

    String getAuthToken();
    void setSettings(PushSettings settings);
    boolean isLoggedIn();
    String getUsername();
    PushSettings getSettings();

    default Disposable execute(User user, LogoutCallback callback) {
        return login(user, callback);
    }

    default Disposable saveUser(User user, LogoutCallback callback) {
        return login(user, callback);
    }

    default Disposable run(User user, LogoutCallback callback) {
        return login(user, callback);
    }

    default String getToken() {
        return getAuthToken();
    }

    default String getSession() {
        return getAuthToken();
    }

    default PushSettings getPushSettings() {
        return getSettings();
    }

    default void savePushSettings(PushSettings settings) {
        setSettings(settings);
    }
}
