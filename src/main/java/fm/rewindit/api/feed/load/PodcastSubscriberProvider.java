/*
 * Supplies PodcastSubscriber instances: get delegates to createSubscriber, which builds a new
 * subscriber on every call from the current values of the API-factory and scheduler providers.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class PodcastSubscriberProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<ApiServiceFactory<PodcastApi>> apiFactoryProvider;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

    public PodcastSubscriberProvider(javax.inject.Provider<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
                                     javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        // Asserts act only with assertions enabled; otherwise a null provider fails at the first
        // createSubscriber.
        assert apiFactoryProvider != null;
        this.apiFactoryProvider = apiFactoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static dagger.internal.Factory<PodcastSubscriber> create(
            javax.inject.Provider<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
            javax.inject.Provider<SchedulerProvider> schedulerProvider) {
        // Returned as Factory<PodcastSubscriber> so PodcastComponent can keep it as a typed
        // provider.
        return new PodcastSubscriberProvider(apiFactoryProvider, schedulerProvider);
    }

    @Override
    public Object get() {
        return createSubscriber();
    }

    public PodcastSubscriber createSubscriber() {
        return new PodcastSubscriber(
                apiFactoryProvider.get(),
                schedulerProvider.get());
    }
}
