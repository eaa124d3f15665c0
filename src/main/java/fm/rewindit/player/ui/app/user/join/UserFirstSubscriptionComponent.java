/*
 * Declares the injection entry point for the first-subscription activity and a builder that takes
 * only the Application.
 */
package fm.rewindit.player.ui.app.user.join;

import android.app.Application;

public interface UserFirstSubscriptionComponent {
  void inject(UserFirstSubscriptionActivity userFirstSubscriptionActivity);

  interface Builder {
    Builder setApplication(Application application);

    UserFirstSubscriptionComponent build();
  }
}
