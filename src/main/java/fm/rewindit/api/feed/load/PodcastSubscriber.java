/*
 * Fetches one podcast by its link. subscribe runs the request on the io scheduler and delivers on
 * the main-thread scheduler. The result goes to SubscriberCallback.onNext; a failure goes to
 * onError through the subscriber adapters, with the error adapter wrapped by the API factory's
 * error consumer.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.feed.model.Podcast;

public final class PodcastSubscriber {
    private final ApiServiceFactory<PodcastApi> apiFactory;
    private final SchedulerProvider schedulerProvider;

    public PodcastSubscriber(ApiServiceFactory<PodcastApi> apiFactory,
                             final SchedulerProvider schedulerProvider) {
        this.apiFactory = apiFactory;
        this.schedulerProvider = schedulerProvider;
    }

    public io.reactivex.disposables.Disposable subscribe(String link, SubscriberCallback callback) {
        return apiFactory.get()
                .fetchByLink(link)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(SubscriberOnNextAdapter.create(callback),
                        apiFactory.errorConsumer(
                                SubscriberOnErrorAdapter.create(callback)));
    }

    public interface SubscriberCallback {
        void onNext(Podcast podcast);
        void onError(int status, ApiError error);
    }

    /**
     * Lets an implementer write onPodcast instead of onNext; the default onNext forwards to it, so
     * subscribe accepts this type unchanged.
     */
    public interface SubscribeCallback extends SubscriberCallback {
        void onPodcast(Podcast podcast);

        @Override
        default void onNext(Podcast podcast) {
            onPodcast(podcast);
        }
    }
}
