/*
 * Builds PodcastArtistLoader instances for the component. get delegates to createLoader, and
 * nothing is cached here, so two calls to get yield two loaders. In PodcastComponent, the API
 * factory and scheduler provider those loaders receive come from cached providers, so all of them
 * share one of each.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

/**
 * Supplies artist loaders. The component passes MembersInjectors.noOp() as membersInjector.
 */
public final class PodcastArtistLoaderProvider implements dagger.internal.Factory {
    /**
     * Applied to each new loader in createLoader; its type limits it to PodcastArtistLoader.
     */
    private final dagger.MembersInjector<PodcastArtistLoader> membersInjector;
    private final javax.inject.Provider<ApiServiceFactory<PodcastApi>> apiFactoryProvider;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    public PodcastArtistLoaderProvider(dagger.MembersInjector<PodcastArtistLoader> membersInjector,
                                       javax.inject.Provider<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
                                       javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        // Checked only when assertions are enabled; otherwise a null provider surfaces as
        // NullPointerException in createLoader.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiFactoryProvider != null;
        this.apiFactoryProvider = apiFactoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Returned as Factory<PodcastArtistLoader> so PodcastComponent can store it as a typed
     * Provider field.
     */
    public static dagger.internal.Factory<PodcastArtistLoader> create(dagger.MembersInjector<PodcastArtistLoader> membersInjector,
                                                      javax.inject.Provider<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
                                                      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        return new PodcastArtistLoaderProvider(membersInjector, apiFactoryProvider, schedulerProvider);
    }

    @Override
    public Object get() {
        // Untyped get required by the raw Factory interface; createLoader gives the same result
        // typed.
        return createLoader();
    }

    /**
     * Each call constructs a new loader, asks both providers again, and returns what MembersInjectors.injectMembers
     * gives back for membersInjector and that loader.
     */
    public PodcastArtistLoader createLoader() {
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector,
                new PodcastArtistLoader(
                        apiFactoryProvider.get(),
                        schedulerProvider.get()));
    }
}
