/*
 * Fills a PodcastHost's package-private loader fields from seven providers. PodcastComponent
 * creates one instance in initialize from its loader providers, and its inject forwards each host
 * here. injectMembers calls get on every provider once per host, in field order, so a provider
 * that builds a new object per get gives each injected host its own loader.
 */
package fm.rewindit.api.feed;

import fm.rewindit.api.feed.load.FeedLoader;
import fm.rewindit.api.feed.load.PagingLoader;
import fm.rewindit.api.feed.load.PodcastArtistLoader;
import fm.rewindit.api.feed.load.PodcastCategoryLoader;
import fm.rewindit.api.feed.load.PodcastLoader;
import fm.rewindit.api.feed.load.PodcastReleasedLoader;
import fm.rewindit.api.feed.load.PodcastSubscriber;

/**
 * Keeps only providers, not loaders, so no loader is built until injectMembers runs.
 */
public final class PodcastHostMembersInjector implements dagger.MembersInjector<PodcastHost> {
    /**
     * Stored unchanged; whether a get returns a new or a shared object depends on the provider
     * passed in.
     */
    private final javax.inject.Provider<PodcastReleasedLoader> releasedLoaderProvider;
    private final javax.inject.Provider<PodcastArtistLoader> artistLoaderProvider;
    private final javax.inject.Provider<PodcastCategoryLoader> categoryLoaderProvider;
    private final javax.inject.Provider<FeedLoader> feedLoaderProvider;
    private final javax.inject.Provider<PodcastSubscriber> subscriberProvider;
    private final javax.inject.Provider<PodcastLoader> loaderProvider;
    private final javax.inject.Provider<PagingLoader> pagingLoaderProvider;

    public PodcastHostMembersInjector(javax.inject.Provider<PodcastReleasedLoader> releasedLoaderProvider,
                                      javax.inject.Provider<PodcastArtistLoader> artistLoaderProvider,
                                      javax.inject.Provider<PodcastCategoryLoader> categoryLoaderProvider,
                                      javax.inject.Provider<FeedLoader> feedLoaderProvider,
                                      javax.inject.Provider<PodcastSubscriber> subscriberProvider,
                                      javax.inject.Provider<PodcastLoader> loaderProvider,
                                      javax.inject.Provider<PagingLoader> pagingLoaderProvider) {
        // These asserts run only with assertions enabled; without them a null provider is stored
        // and fails with NullPointerException in injectMembers.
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
     * Same as the constructor, but callers get the MembersInjector type rather than this class.
     */
    public static dagger.MembersInjector<PodcastHost> create(
            javax.inject.Provider<PodcastReleasedLoader> releasedLoaderProvider,
            javax.inject.Provider<PodcastArtistLoader> artistLoaderProvider,
            javax.inject.Provider<PodcastCategoryLoader> categoryLoaderProvider,
            javax.inject.Provider<FeedLoader> feedLoaderProvider,
            javax.inject.Provider<PodcastSubscriber> subscriberProvider,
            javax.inject.Provider<PodcastLoader> loaderProvider,
            javax.inject.Provider<PagingLoader> pagingLoaderProvider) {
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
    public void injectMembers(PodcastHost instance) {
        // Checked up front so a null host fails before any provider is asked, with a clear
        // message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments follow the field order; if a get throws, the fields after it stay unset on
        // the host.
        instance.releasedLoader = releasedLoaderProvider.get();
        instance.artistLoader = artistLoaderProvider.get();
        instance.categoryLoader = categoryLoaderProvider.get();
        instance.feedLoader = feedLoaderProvider.get();
        instance.subscriber = subscriberProvider.get();
        instance.loader = loaderProvider.get();
        // The paging loader asks its own provider for a released loader rather than reusing the
        // releasedLoader field set first.
        instance.pagingLoader = pagingLoaderProvider.get();
    }
}
