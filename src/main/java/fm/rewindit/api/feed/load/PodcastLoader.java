/*
 * Fetches a single podcast by id. subscribe runs the request on the io scheduler and delivers on
 * the main-thread scheduler. The result goes to LoaderCallback.onNext through OnNextAdapter; a
 * failure goes to onError through OnErrorAdapter, wrapped by the API factory's error consumer.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.feed.model.Podcast;

public final class PodcastLoader {
    private final ApiServiceFactory<PodcastApi> apiFactory;
    private final SchedulerProvider schedulerProvider;

    PodcastLoader(ApiServiceFactory<PodcastApi> apiFactory, SchedulerProvider schedulerProvider) {
        this.apiFactory = apiFactory;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Because the request is a Single, each call produces either one onNext or one onError; the
     * returned Disposable cancels it.
     */
    public io.reactivex.disposables.Disposable subscribe(String id, LoaderCallback callback) {
        return apiFactory.get()
                .fetchById(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(OnNextAdapter.create(callback),
                        apiFactory.errorConsumer(OnErrorAdapter.create(callback)));
    }

    public interface LoaderCallback {
        void onNext(Podcast podcast);

        void onError(int status, ApiError error);
    }
}
