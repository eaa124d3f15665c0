package fm.rewindit.api.comment.remote;

import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.ApiServiceFactory;

/**
 * No CommentFetcher is kept; each a() call builds a new one from the current values of both
 * providers.
 */
public final class CommentFetcherFactory implements b.a.b_2<CommentFetcher> {
    private final javax.a.a_2<ApiServiceFactory<CommentApi>> serviceFactory;
    private final javax.a.a_2<SchedulerProvider> scheduler;

    public CommentFetcherFactory(javax.a.a_2<ApiServiceFactory<CommentApi>> serviceFactory, javax.a.a_2<SchedulerProvider> scheduler) {
        // Checked only when assertions are enabled.
        assert serviceFactory != null;
        this.serviceFactory = serviceFactory;
        assert scheduler != null;
        this.scheduler = scheduler;
    }

    public static b.a.b_2<CommentFetcher> create(javax.a.a_2<ApiServiceFactory<CommentApi>> serviceFactory, javax.a.a_2<SchedulerProvider> scheduler) {
        return new CommentFetcherFactory(serviceFactory, scheduler);
    }

    @Override
    public CommentFetcher a() {
        return createFetcher();
    }

    public CommentFetcher createFetcher() {
        return new CommentFetcher(serviceFactory.a(), scheduler.a());
    }
}
