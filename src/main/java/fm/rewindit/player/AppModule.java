/*
 * Holds the application-level provision methods that the Context, User, Storage, Ui, UserPrefs,
 * Player and UiKit factories call. context returns the Application itself; user and userPrefs cast
 * that Context to DefaultApplication to get the AppKey and AppSecret, and persistentUserStore
 * reads the PERSISTENT_USER service from a ServiceProvider built on the Application.
 */
package fm.rewindit.player;

import android.app.Application;
import android.content.Context;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.analytics.DefaultAnalytics;
import fm.rewindit.player.ui.app.DefaultApplication;
import fm.rewindit.player.ui.kit.UiEventFactory;

public class AppModule {
  Context context(Application app) {
    return app;
  }

  AppKey user(Context context) {
    // A Context that is not a DefaultApplication fails here with ClassCastException.
    return ((DefaultApplication) context).provideUser();
  }

  public ServiceProvider storage(Application app) {
    return new ServiceProvider(app);
  }

  public SessionRepository persistentUserStore(ServiceProvider serviceProvider) {
    return serviceProvider.getService(ServiceProvider.ServiceType.PERSISTENT_USER);
  }

  /**
   * @param context Application context.
   */
  AppSecret userPrefs(Context context) {
    return ((DefaultApplication) context).provideUserPrefs(context);
  }

  /** Creates the analytics instance and initializes it with the application. */
  Analytics player(Application app) {
    Analytics playerAPI = new DefaultAnalytics(app);
    playerAPI.init(app);
    return playerAPI;
  }

  /** @return User interface events factory */
  UiEventFactory uiKit() {
    return new UiEventFactory();
  }
}
