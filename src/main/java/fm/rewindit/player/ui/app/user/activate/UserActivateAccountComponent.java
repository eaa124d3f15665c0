/*
 * Defines the injector for the activation activity, together with a builder that requires both the
 * Application and the activation token before build().
 */
package fm.rewindit.player.ui.app.user.activate;

import android.app.Application;

public interface UserActivateAccountComponent {
    void inject(UserActivateAccountActivity activity);

    interface Builder {
        Builder setApplication(Application application);
        Builder setActivationToken(String activationToken);
        UserActivateAccountComponent build();
    }
}
