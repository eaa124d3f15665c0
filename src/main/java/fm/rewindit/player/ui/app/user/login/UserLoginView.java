/*
 * Callbacks the login presenter invokes on top of AppView: Facebook progress and logout,
 * reset-password navigation, and the three post-login outcomes.
 */
package fm.rewindit.player.ui.app.user.login;

import fm.rewindit.player.ui.app.AppView;

public interface UserLoginView
    extends AppView
{
  void logOutFacebook();
  void hideFacebookProgress();
  void openResetPassword();
  void finishAfterLogin();
  void onLoginSuccess(String username);
  void showEnterUsername(String facebookToken);
}
