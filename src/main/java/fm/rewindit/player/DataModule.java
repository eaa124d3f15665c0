package fm.rewindit.player;

import android.app.Application;

import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.api.notification.NotificationListLoader;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.api.notification.UnseenCounter;

/**
 * Notification services module.
 */
public class DataModule {
  /**
   * Builds a new Services per call. The other methods only read parts of the Services passed in.
   */
  Services services(Application app) {
    return new Services(app);
  }

  UnseenCounter unseenCounter(Services services) {
    return services.getCache();
  }

  NotificationListLoader notificationListLoader(Services services) {
    return services.getFetcher();
  }

  MarkSeenUseCase markSeenUseCase(Services services) {
    return services.getRatings();
  }

  NotificationUpserter notificationUpserter(Services services) {
    return services.getPoster();
  }
}
