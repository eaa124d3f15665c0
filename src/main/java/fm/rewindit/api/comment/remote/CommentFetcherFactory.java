/*
 * Dagger-style factory that builds a CommentFetcher from two providers, one for the CommentApi
 * ApiServiceFactory and one for the SchedulerProvider.
 */
package fm.rewindit.api.comment.remote;

import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.ApiServiceFactory;

/**
 * No CommentFetcher is kept; each get() call builds a new one from the current values of both
 * providers.
 */
public final class CommentFetcherFactory implements dagger.internal.Factory<CommentFetcher> {
    private final javax.inject.Provider<ApiServiceFactory<CommentApi>> serviceFactory;
    private final javax.inject.Provider<SchedulerProvider> scheduler;

    /**
     * The null checks run only with assertions enabled; otherwise a null provider surfaces later,
     * as a NullPointerException in createFetcher().
     */
    public CommentFetcherFactory(javax.inject.Provider<ApiServiceFactory<CommentApi>> serviceFactory, javax.inject.Provider<SchedulerProvider> scheduler) {
        assert serviceFactory != null;
        this.serviceFactory = serviceFactory;
        assert scheduler != null;
        this.scheduler = scheduler;
    }

    /**
     * Same as the constructor, but typed as the Factory interface.
     */
    public static dagger.internal.Factory<CommentFetcher> create(javax.inject.Provider<ApiServiceFactory<CommentApi>> serviceFactory, javax.inject.Provider<SchedulerProvider> scheduler) {
        return new CommentFetcherFactory(serviceFactory, scheduler);
    }

    @Override
    public CommentFetcher get() {
        return createFetcher();
    }

    public CommentFetcher createFetcher() {
        // Each provider is asked once per fetcher, so whether fetchers share a service or
        // scheduler depends on how those providers are scoped.
        return new CommentFetcher(serviceFactory.get(), scheduler.get());
    }
}
