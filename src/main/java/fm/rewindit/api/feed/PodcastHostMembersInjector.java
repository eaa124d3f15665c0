package fm.rewindit.api.feed;

import fm.rewindit.api.feed.load.FeedLoader;
import fm.rewindit.api.feed.load.PagingLoader;
import fm.rewindit.api.feed.load.PodcastArtistLoader;
import fm.rewindit.api.feed.load.PodcastCategoryLoader;
import fm.rewindit.api.feed.load.PodcastLoader;
import fm.rewindit.api.feed.load.PodcastReleasedLoader;
import fm.rewindit.api.feed.load.PodcastSubscriber;

/**
 * Assigns one loader per PodcastHost field, asking each provider at injection time.
 */
public final class PodcastHostMembersInjector implements b.a_2<PodcastHost> {
    private final javax.a.a_2<PodcastReleasedLoader> releasedLoaderProvider;
    private final javax.a.a_2<PodcastArtistLoader> artistLoaderProvider;
    private final javax.a.a_2<PodcastCategoryLoader> categoryLoaderProvider;
    private final javax.a.a_2<FeedLoader> feedLoaderProvider;
    private final javax.a.a_2<PodcastSubscriber> subscriberProvider;
    private final javax.a.a_2<PodcastLoader> loaderProvider;
    private final javax.a.a_2<PagingLoader> pagingLoaderProvider;

    public PodcastHostMembersInjector(javax.a.a_2<PodcastReleasedLoader> releasedLoaderProvider,
                                      javax.a.a_2<PodcastArtistLoader> artistLoaderProvider,
                                      javax.a.a_2<PodcastCategoryLoader> categoryLoaderProvider,
                                      javax.a.a_2<FeedLoader> feedLoaderProvider,
                                      javax.a.a_2<PodcastSubscriber> subscriberProvider,
                                      javax.a.a_2<PodcastLoader> loaderProvider,
                                      javax.a.a_2<PagingLoader> pagingLoaderProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider is stored and
        // fails later, during injection.
        assert releasedLoaderProvider != null;
        this.releasedLoaderProvider = releasedLoaderProvider;
        assert artistLoaderProvider != null;
        this.artistLoaderProvider = artistLoaderProvider;
        assert categoryLoaderProvider != null;
        this.categoryLoaderProvider = categoryLoaderProvider;
        assert feedLoaderProvider != null;
        this.feedLoaderProvider = feedLoaderProvider;
        assert subscriberProvider != null;
        this.subscriberProvider = subscriberProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert pagingLoaderProvider != null;
        this.pagingLoaderProvider = pagingLoaderProvider;
    }

    /**
     * Same as the constructor, but callers get the b.a_2 type rather than this class.
     */
    public static b.a_2<PodcastHost> create(
            javax.a.a_2<PodcastReleasedLoader> releasedLoaderProvider,
            javax.a.a_2<PodcastArtistLoader> artistLoaderProvider,
            javax.a.a_2<PodcastCategoryLoader> categoryLoaderProvider,
            javax.a.a_2<FeedLoader> feedLoaderProvider,
            javax.a.a_2<PodcastSubscriber> subscriberProvider,
            javax.a.a_2<PodcastLoader> loaderProvider,
            javax.a.a_2<PagingLoader> pagingLoaderProvider) {
        return new PodcastHostMembersInjector(
                releasedLoaderProvider,
                artistLoaderProvider,
                categoryLoaderProvider,
                feedLoaderProvider,
                subscriberProvider,
                loaderProvider,
                pagingLoaderProvider);
    }

    @Override
    public void a(PodcastHost instance) {
        // Rejects null before any provider is asked, so no loader is created for a null host.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are asked in field order. If one throws, the fields before it stay assigned
        // and the rest keep their old values. Injecting the same host again replaces every field
        // with what the providers return at that time.
        instance.releasedLoader = releasedLoaderProvider.a();
        instance.artistLoader = artistLoaderProvider.a();
        instance.categoryLoader = categoryLoaderProvider.a();
        instance.feedLoader = feedLoaderProvider.a();
        instance.subscriber = subscriberProvider.a();
        instance.loader = loaderProvider.a();
        instance.pagingLoader = pagingLoaderProvider.a();
    }
}
