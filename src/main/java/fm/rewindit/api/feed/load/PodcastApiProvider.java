package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;

/**
 * Supplies the ApiServiceFactory that every loader uses to reach PodcastApi.
 */
public final class PodcastApiProvider implements b.a.b_2 {
    private final PodcastApiFactory podcastApiFactory;
    private final javax.a.a_2<f.l> retrofitProvider;
    private final javax.a.a_2<f.d_2.a_2> converterFactoryProvider;

    public PodcastApiProvider(PodcastApiFactory podcastApiFactory,
                              javax.a.a_2<f.l> retrofitProvider,
                              javax.a.a_2<f.d_2.a_2> converterFactoryProvider) {
        // Asserts run only with assertions enabled. podcastApiFactory is stored as given, while
        // the other two providers are asked on every createApi call.
        assert podcastApiFactory != null;
        this.podcastApiFactory = podcastApiFactory;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert converterFactoryProvider != null;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    public static b.a.b_2<ApiServiceFactory<PodcastApi>> create(
            PodcastApiFactory podcastApiFactory,
            javax.a.a_2<f.l> retrofitProvider,
            javax.a.a_2<f.d_2.a_2> converterFactoryProvider) {
        return new PodcastApiProvider(podcastApiFactory, retrofitProvider, converterFactoryProvider);
    }

    @Override
    public Object a() {
        return createApi();
    }

    /**
     * Builds a new ApiServiceFactory on each call. The message states the rule that this result
     * must never be null.
     */
    public ApiServiceFactory<PodcastApi> createApi() {
        return b.a.e_2.a(podcastApiFactory.createApi(retrofitProvider.a(),
                converterFactoryProvider.a()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
