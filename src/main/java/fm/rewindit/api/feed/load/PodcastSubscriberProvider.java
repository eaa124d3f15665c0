package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

/**
 * Supplies PodcastSubscriber instances built from an API factory provider and a scheduler
 * provider.
 */
public final class PodcastSubscriberProvider implements b.a.b_2 {
    private final javax.a.a_2<ApiServiceFactory<PodcastApi>> apiFactoryProvider;
    private final javax.a.a_2<SchedulerProvider> schedulerProvider;

    public PodcastSubscriberProvider(javax.a.a_2<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
                                     javax.a.a_2<SchedulerProvider> schedulerProvider) {
        // Asserts run only with assertions enabled. Otherwise null providers fail later, inside
        // createSubscriber.
        assert apiFactoryProvider != null;
        this.apiFactoryProvider = apiFactoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static b.a.b_2<PodcastSubscriber> create(
            javax.a.a_2<ApiServiceFactory<PodcastApi>> apiFactoryProvider,
            javax.a.a_2<SchedulerProvider> schedulerProvider) {
        return new PodcastSubscriberProvider(apiFactoryProvider, schedulerProvider);
    }

    @Override
    public Object a() {
        return createSubscriber();
    }

    /**
     * Always builds a new subscriber and asks both providers again on each call.
     */
    public PodcastSubscriber createSubscriber() {
        return new PodcastSubscriber(
                apiFactoryProvider.a(),
                schedulerProvider.a());
    }
}
