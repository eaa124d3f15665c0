/*
 * Supplies PodcastLoader instances: each get, through createLoader, constructs a new loader from
 * the current values of the API-factory and scheduler providers, with no caching at this level.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class PodcastLoaderProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<ApiServiceFactory<PodcastApi>> apiFactoryProvider;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    public PodcastLoaderProvider(javax.inject.Provider<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
                                 javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        // The asserts act only when assertions are enabled; otherwise a null provider fails at the
        // first createLoader.
        assert apiFactoryProvider != null;
        this.apiFactoryProvider = apiFactoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static dagger.internal.Factory<PodcastLoader> create(
            javax.inject.Provider<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
            javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        return new PodcastLoaderProvider(apiFactoryProvider, schedulerProvider);
    }

    @Override
    public Object get() {
        return createLoader();
    }

    /**
     * Public, so callers outside this package can obtain a loader here even though PodcastLoader's
     * constructor is package-private.
     */
    public PodcastLoader createLoader() {
        return new PodcastLoader(
                apiFactoryProvider.get(),
                schedulerProvider.get());
    }
}
