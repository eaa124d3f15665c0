/*
 * Contract for injecting the user-area screens: one activity, two more activities and four profile
 * fragments, each with its own method that fills that object's injected fields.
 */
package fm.rewindit.player.ui.app.user;

import android.app.Application;

import fm.rewindit.player.ui.app.user.join.UserJoinActivity;
import fm.rewindit.player.ui.app.user.profile.UserProfileFragment;
import fm.rewindit.player.ui.app.user.profile.notification.UserProfileNotificationFragment;
import fm.rewindit.player.ui.app.user.profile.preferences.UserProfilePreferencesFragment;
import fm.rewindit.player.ui.app.user.profile.subscription.UserProfileSubscriptionFragment;
import fm.rewindit.player.ui.app.user.resetPassword.UserResetPasswordActivity;

public interface UserComponent {

  void injectUserActivity(UserActivity activity);

  void injectUserJoinActivity(UserJoinActivity activity);

  void injectUserProfileFragment(UserProfileFragment fragment);

  void injectUserProfileNotificationFragment(UserProfileNotificationFragment fragment);

  void injectUserProfilePreferencesFragment(UserProfilePreferencesFragment fragment);

  void injectUserProfileSubscriptionFragment(UserProfileSubscriptionFragment fragment);

  void injectUserResetPasswordActivity(UserResetPasswordActivity activity);

  /**
   * Requires an Application before build(). In DaggerUserComponent, application and setApplication
   * are two names for the same null-checked setter, and build() fails without either.
   */
  interface Builder {

    Builder application(Application app);

    Builder setApplication(Application app);

    UserComponent build();
  }
}
