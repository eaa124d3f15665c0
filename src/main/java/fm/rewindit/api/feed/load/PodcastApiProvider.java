/*
 * Supplies the ApiServiceFactory<PodcastApi> that the loaders use. get delegates to createApi,
 * which reads the current Retrofit and converter factory from their providers and passes them to
 * PodcastApiFactory.createApi. PodcastComponent wraps this provider in DoubleCheck, so that work
 * runs once per component.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;

public final class PodcastApiProvider implements dagger.internal.Factory {
    private final PodcastApiFactory podcastApiFactory;
    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

    public PodcastApiProvider(PodcastApiFactory podcastApiFactory,
                              javax.inject.Provider<retrofit2.Retrofit> retrofitProvider,
                              javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
        // These asserts run only with assertions enabled; without them a null is stored and fails
        // on the first get.
        assert podcastApiFactory != null;
        this.podcastApiFactory = podcastApiFactory;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert converterFactoryProvider != null;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    public static dagger.internal.Factory<ApiServiceFactory<PodcastApi>> create(
            PodcastApiFactory podcastApiFactory,
            javax.inject.Provider<retrofit2.Retrofit> retrofitProvider,
            javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
        return new PodcastApiProvider(podcastApiFactory, retrofitProvider, converterFactoryProvider);
    }

    @Override
    public Object get() {
        return createApi();
    }

    public ApiServiceFactory<PodcastApi> createApi() {
        // A null result from createApi becomes a NullPointerException with this message instead of
        // being returned.
        return dagger.internal.Preconditions.checkNotNull(podcastApiFactory.createApi(retrofitProvider.get(),
                converterFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
