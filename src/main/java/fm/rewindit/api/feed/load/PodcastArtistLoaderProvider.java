package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

/**
 * Supplies artist loaders. The component passes b.a.d_2.a() as membersInjector.
 */
public final class PodcastArtistLoaderProvider implements b.a.b_2 {
    private final b.a_2<PodcastArtistLoader> membersInjector;
    private final javax.a.a_2<ApiServiceFactory<PodcastApi>> apiFactoryProvider;
    private final javax.a.a_2<SchedulerProvider> schedulerProvider;

    public PodcastArtistLoaderProvider(b.a_2<PodcastArtistLoader> membersInjector,
                                       javax.a.a_2<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
                                       javax.a.a_2<SchedulerProvider> schedulerProvider) {
        // Asserts run only with assertions enabled. Otherwise a null provider surfaces only in
        // createLoader.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiFactoryProvider != null;
        this.apiFactoryProvider = apiFactoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static b.a.b_2<PodcastArtistLoader> create(b.a_2<PodcastArtistLoader> membersInjector,
                                                      javax.a.a_2<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
                                                      javax.a.a_2<SchedulerProvider> schedulerProvider) {
        return new PodcastArtistLoaderProvider(membersInjector, apiFactoryProvider, schedulerProvider);
    }

    @Override
    public Object a() {
        return createLoader();
    }

    /**
     * Each call constructs a new loader, asks both providers again, and returns what b.a.d_2.a
     * gives back for membersInjector and that loader.
     */
    public PodcastArtistLoader createLoader() {
        return b.a.d_2.a(
                membersInjector,
                new PodcastArtistLoader(
                        apiFactoryProvider.a(),
                        schedulerProvider.a()));
    }
}
