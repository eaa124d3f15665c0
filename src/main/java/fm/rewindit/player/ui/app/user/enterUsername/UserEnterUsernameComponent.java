/*
 * Defines the injector for the username fragment, along with a builder that needs the Application
 * and a username string before build().
 */
package fm.rewindit.player.ui.app.user.enterUsername;

import android.app.Application;

public interface UserEnterUsernameComponent {
    void inject(UserEnterUsernameFragment fragment);

    interface Builder {
        Builder setApplication(Application application);
        Builder setUsername(String username);
        UserEnterUsernameComponent build();
    }
}
