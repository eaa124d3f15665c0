/*
 * Entry point that builds a new DaggerAppComponent from the given Application and injects itself
 * in the constructor, so all four notification fields are set before any getter runs. Each
 * Services instance has its own component and therefore its own database.
 */
package fm.rewindit.api.di2;

import android.app.Application;

import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.api.notification.NotificationListLoader;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.api.notification.UnseenCounter;

/**
 * Holds the notification services, injected on construction.
 */
public class Services {

    /**
     * Package-private so that ServicesMembersInjector can assign it directly.
     */
    NotificationListLoader fetcher;
    NotificationUpserter poster;
    MarkSeenUseCase ratings;
    UnseenCounter cache;

    @SuppressWarnings("WeakerAccess")
    public Services(Application application) {
        DaggerAppComponent.builder().application(application).build().inject(this);
    }

    public NotificationListLoader getFetcher() {
        return fetcher;
    }

    public NotificationUpserter getPoster() {
        return poster;
    }

    public MarkSeenUseCase getRatings() {
        return ratings;
    }

    public UnseenCounter getCache() {
        return cache;
    }

}
