/*
 * Fills the four notification fields of a Services object, taking one value from each of four
 * providers per injectMembers call. DaggerAppComponent builds it in initialize() and calls it from
 * inject(), which Services triggers from its own constructor.
 */
package fm.rewindit.api.di2;

import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.api.notification.NotificationListLoader;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.api.notification.UnseenCounter;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class ServicesMembersInjector implements dagger.MembersInjector<Services> {
    private final javax.inject.Provider<NotificationListLoader> fetcher;
    private final javax.inject.Provider<NotificationUpserter> poster;
    private final javax.inject.Provider<MarkSeenUseCase> ratings;
    private final javax.inject.Provider<UnseenCounter> cache;

    public ServicesMembersInjector(javax.inject.Provider<NotificationListLoader> fetcher, javax.inject.Provider<NotificationUpserter> poster, javax.inject.Provider<MarkSeenUseCase> ratings, javax.inject.Provider<UnseenCounter> cache) {
        // Checked only when assertions are enabled, so a null provider otherwise fails in injectMembers().
        assert fetcher != null;
        this.fetcher = fetcher;
        assert poster != null;
        this.poster = poster;
        assert ratings != null;
        this.ratings = ratings;
        assert cache != null;
        this.cache = cache;
    }

    // Static entry point used by DaggerAppComponent, returning the injector typed as the
    // MembersInjector interface.
    public static dagger.MembersInjector<Services> create(javax.inject.Provider<NotificationListLoader> fetcher, javax.inject.Provider<NotificationUpserter> poster, javax.inject.Provider<MarkSeenUseCase> ratings, javax.inject.Provider<UnseenCounter> cache) {
        return new ServicesMembersInjector(fetcher, poster, ratings, cache);
    }

    @Override
    public void injectMembers(Services instance) {
        // A null target is rejected before any provider is called, so no service is created for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in the order fetcher, poster, ratings, cache. If a provider throws, the
        // fields before it stay assigned and the later ones keep their previous values, which are
        // null when called from the Services constructor.
        instance.fetcher = fetcher.get();
        instance.poster = poster.get();
        instance.ratings = ratings.get();
        instance.cache = cache.get();
    }
}
