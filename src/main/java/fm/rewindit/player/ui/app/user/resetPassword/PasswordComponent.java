/*
 * Dagger component contract for the change-password screen: the builder needs an Application and a
 * reset token before build, and inject fills the activity.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import android.app.Application;

public interface PasswordComponent {
    void inject(UserChangePasswordActivity activity);

    interface PasswordComponentBuilder {
        PasswordComponent build();

        PasswordComponentBuilder setApplication(Application app);
        PasswordComponentBuilder setToken(String token);
    }
}
