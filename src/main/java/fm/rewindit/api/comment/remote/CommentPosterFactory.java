package fm.rewindit.api.comment.remote;

import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.ApiServiceFactory;

/**
 * No CommentPoster is kept; each a() call builds a new one from the current values of both
 * providers.
 */
public final class CommentPosterFactory implements b.a.b_2<CommentPoster> {
    private final javax.a.a_2<ApiServiceFactory<CommentApi>> serviceFactory;
    private final javax.a.a_2<SchedulerProvider> scheduler;

    public CommentPosterFactory(javax.a.a_2<ApiServiceFactory<CommentApi>> serviceFactory, javax.a.a_2<SchedulerProvider> scheduler) {
        // Checked only when assertions are enabled.
        assert serviceFactory != null;
        this.serviceFactory = serviceFactory;
        assert scheduler != null;
        this.scheduler = scheduler;
    }

    public static b.a.b_2<CommentPoster> create(javax.a.a_2<ApiServiceFactory<CommentApi>> serviceFactory, javax.a.a_2<SchedulerProvider> scheduler) {
        return new CommentPosterFactory(serviceFactory, scheduler);
    }

    @Override
    public CommentPoster a() {
        return createPoster();
    }

    public CommentPoster createPoster() {
        return new CommentPoster(serviceFactory.a(), scheduler.a());
    }
}
