package fm.rewindit.api.di2;

import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.api.notification.NotificationListLoader;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.api.notification.UnseenCounter;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class ServicesMembersInjector implements b.a_2<Services> {
    private final javax.a.a_2<NotificationListLoader> fetcher;
    private final javax.a.a_2<NotificationUpserter> poster;
    private final javax.a.a_2<MarkSeenUseCase> ratings;
    private final javax.a.a_2<UnseenCounter> cache;

    public ServicesMembersInjector(javax.a.a_2<NotificationListLoader> fetcher, javax.a.a_2<NotificationUpserter> poster, javax.a.a_2<MarkSeenUseCase> ratings, javax.a.a_2<UnseenCounter> cache) {
        // Checked only when assertions are enabled, so a null provider otherwise fails in a().
        assert fetcher != null;
        this.fetcher = fetcher;
        assert poster != null;
        this.poster = poster;
        assert ratings != null;
        this.ratings = ratings;
        assert cache != null;
        this.cache = cache;
    }

    public static b.a_2<Services> create(javax.a.a_2<NotificationListLoader> fetcher, javax.a.a_2<NotificationUpserter> poster, javax.a.a_2<MarkSeenUseCase> ratings, javax.a.a_2<UnseenCounter> cache) {
        return new ServicesMembersInjector(fetcher, poster, ratings, cache);
    }

    @Override
    public void a(Services instance) {
        // This explicit check makes a null target fail even when assertions are off.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are overwritten on every call, so injecting twice replaces the earlier objects
        // with the providers' current values.
        instance.fetcher = fetcher.a();
        instance.poster = poster.a();
        instance.ratings = ratings.a();
        instance.cache = cache.a();
    }
}
