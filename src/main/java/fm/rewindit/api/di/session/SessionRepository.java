package fm.rewindit.api.di.session;

import c.a.b.b_2;

import fm.rewindit.api.preferences.model.PushSettings;
import fm.rewindit.api.model.User;

public interface SessionRepository {
    /**
     * login also uses this type to signal completion, not just logout.
     */
    interface LogoutCallback { void onComplete(); }

    b_2 logout(LogoutCallback callback);

    b_2 login(User user, LogoutCallback callback);

    String getAuthToken();
    void setSettings(PushSettings settings);
    boolean isLoggedIn();
    String getUsername();
    PushSettings getSettings();
}
