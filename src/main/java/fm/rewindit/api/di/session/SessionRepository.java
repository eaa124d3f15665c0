/*
 * Contract for session storage. Login and logout are async: they return a Disposable and report
 * completion through a single no-arg callback. The getters and setSettings act on stored values
 * directly.
 */
package fm.rewindit.api.di.session;

import io.reactivex.disposables.Disposable;

import fm.rewindit.api.preferences.model.PushSettings;
import fm.rewindit.api.model.User;

public interface SessionRepository {
    interface LogoutCallback { void onComplete(); }

    Disposable logout(LogoutCallback callback);

    Disposable login(User user, LogoutCallback callback);

    String getAuthToken();
    void setSettings(PushSettings settings);
    boolean isLoggedIn();
    String getUsername();
    PushSettings getSettings();
}
