package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

/**
 * PodcastLoader's constructor is package-private, so this provider must stay in this package.
 */
public final class PodcastLoaderProvider implements b.a.b_2 {
    private final javax.a.a_2<ApiServiceFactory<PodcastApi>> apiFactoryProvider;
    private final javax.a.a_2<SchedulerProvider> schedulerProvider;

    public PodcastLoaderProvider(javax.a.a_2<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
                                 javax.a.a_2<SchedulerProvider> schedulerProvider) {
        // Asserts run only with assertions enabled. Otherwise null providers fail later, in
        // createLoader.
        assert apiFactoryProvider != null;
        this.apiFactoryProvider = apiFactoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static b.a.b_2<PodcastLoader> create(
            javax.a.a_2<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
            javax.a.a_2<SchedulerProvider> schedulerProvider) {
        return new PodcastLoaderProvider(apiFactoryProvider, schedulerProvider);
    }

    @Override
    public Object a() {
        return createLoader();
    }

    /**
     * Always builds a new loader and asks both providers again on each call.
     */
    public PodcastLoader createLoader() {
        return new PodcastLoader(
                apiFactoryProvider.a(),
                schedulerProvider.a());
    }
}
