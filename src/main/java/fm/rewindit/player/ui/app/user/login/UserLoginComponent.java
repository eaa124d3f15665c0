/*
 * Declares the login screen's injection graph: a builder requiring the Application and the
 * close-after-auth flag, and fragment injection.
 */
package fm.rewindit.player.ui.app.user.login;

import android.app.Application;

public interface UserLoginComponent
{
  void inject(UserLoginFragment loginFragment);

  interface Builder
  {
    Builder application(Application application);
    Builder closeAfterAuth(boolean status);
    UserLoginComponent build();
  }
}
