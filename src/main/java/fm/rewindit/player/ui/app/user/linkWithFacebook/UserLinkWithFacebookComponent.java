/*
 * Declares the injection entry point for UserLinkWithFacebookActivity and a Builder that requires
 * an Application and a token before build.
 */
package fm.rewindit.player.ui.app.user.linkWithFacebook;

import android.app.Application;

public interface UserLinkWithFacebookComponent {

    void injectMembers(UserLinkWithFacebookActivity activity);

    interface Builder {

        UserLinkWithFacebookComponent.Builder setApplication(Application application);

        UserLinkWithFacebookComponent.Builder setToken(String token);

        UserLinkWithFacebookComponent build();
    }

}
