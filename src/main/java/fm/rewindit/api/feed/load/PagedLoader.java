/*
 * Base for loaders that fetch one page of podcasts at a time. load asks the subclass's fetchPage
 * for a Single, runs it on the io scheduler and delivers on the main-thread scheduler. A page goes
 * to handlePage; a failure reaches the callback's onError through PageErrorAdapter wrapped by the
 * API factory's error consumer. Subclasses only choose the endpoint, which they reach through
 * getApi.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.feed.model.PodcastPage;
import java.util.List;

public abstract class PagedLoader {
    private final ApiServiceFactory<PodcastApi> apiFactory;
    private final SchedulerProvider schedulerProvider;

    PagedLoader(ApiServiceFactory<PodcastApi> apiFactory, SchedulerProvider schedulerProvider) {
        this.apiFactory = apiFactory;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * nextPage takes its skip from the page the server returned, not from request skip plus count,
     * and keeps the requested limit. With limit 20 and 12 podcasts back, onPage runs and then
     * onComplete; with 20 back, only onPage runs. A limit of 0 never completes, because no size is
     * below 0.
     */
    private void handlePage(PodcastPage page, PageRequest request, PageCallback callback) {
        callback.onPage(page.getPodcasts(),
                new PageRequest(page.getSkip(), request.getLimit()));
        // A page shorter than the requested limit is the last one.
        if (page.getPodcasts().size() < request.getLimit()) {
            callback.onComplete();
        }
    }

    /**
     * The returned Disposable cancels the request; once it is disposed, none of the callback
     * methods runs.
     */
    public io.reactivex.disposables.Disposable load(String id, PageRequest request, PageCallback callback) {
        return fetchPage(id, request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                        page -> handlePage(page, request, callback),
                        apiFactory.errorConsumer(PageErrorAdapter.create(callback)));
    }

    protected abstract io.reactivex.Single<PodcastPage> fetchPage(String categoryId, PageRequest request);

    protected ApiServiceFactory<PodcastApi> getApi() {
        return apiFactory;
    }

    public interface PageCallback {
        void onPage(List<Podcast> podcasts, PageRequest nextPage);
        void onComplete();
        void onError(int code, ApiError error);
    }

    public static class PageRequest {
        private final long skip;
        private final int limit;

        public PageRequest(long skip, int limit) {
            this.skip = skip;
            this.limit = limit;
        }

        public long getSkip() {
            return skip;
        }

        int getLimit() {
            return limit;
        }

        /**
         * True only for the same object, or for another object of exactly the same class with
         * equal skip and limit.
         */
        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (this != o) {
                if (o == null || getClass() != o.getClass()) {
                    result = false;
                } else {
                    PageRequest that = (PageRequest) o;
                    if (skip != that.skip || limit != that.limit) {
                        result = false;
                    }
                }
            }
            return result;
        }
    }
}
