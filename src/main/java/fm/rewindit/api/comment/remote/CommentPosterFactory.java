/*
 * Dagger-style factory that builds a CommentPoster from a provider for the CommentApi
 * ApiServiceFactory and a provider for the SchedulerProvider.
 */
package fm.rewindit.api.comment.remote;

import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.ApiServiceFactory;

/**
 * No CommentPoster is kept; each get() call builds a new one from the current values of both
 * providers.
 */
public final class CommentPosterFactory implements dagger.internal.Factory<CommentPoster> {
    private final javax.inject.Provider<ApiServiceFactory<CommentApi>> serviceFactory;
    private final javax.inject.Provider<SchedulerProvider> scheduler;

    /**
     * The asserts are skipped when assertions are disabled, and a null provider then throws a
     * NullPointerException only when createPoster() calls it.
     */
    public CommentPosterFactory(javax.inject.Provider<ApiServiceFactory<CommentApi>> serviceFactory, javax.inject.Provider<SchedulerProvider> scheduler) {
        assert serviceFactory != null;
        this.serviceFactory = serviceFactory;
        assert scheduler != null;
        this.scheduler = scheduler;
    }

    /**
     * Returns the same kind of instance as the constructor, typed as the Factory interface.
     */
    public static dagger.internal.Factory<CommentPoster> create(javax.inject.Provider<ApiServiceFactory<CommentApi>> serviceFactory, javax.inject.Provider<SchedulerProvider> scheduler) {
        return new CommentPosterFactory(serviceFactory, scheduler);
    }

    @Override
    public CommentPoster get() {
        return createPoster();
    }

    public CommentPoster createPoster() {
        // Both providers are called for every new poster, so sharing of the service or scheduler
        // depends on their scoping.
        return new CommentPoster(serviceFactory.get(), scheduler.get());
    }
}
