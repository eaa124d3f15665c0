/*
 * Adapts the status and error arguments passed by the API factory's error consumer into a call to
 * SubscriberCallback.onError.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;

final class SubscriberOnErrorAdapter implements io.reactivex.functions.BiConsumer {
    private final PodcastSubscriber.SubscriberCallback callback;

    private SubscriberOnErrorAdapter(PodcastSubscriber.SubscriberCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.BiConsumer create(PodcastSubscriber.SubscriberCallback callback) {
        return new SubscriberOnErrorAdapter(callback);
    }

    @Override
    public void accept(Object o, Object error) {
        // The status must be a boxed Integer and the error an ApiError; otherwise the cast throws
        // before onError runs.
        callback.onError((int)o, (ApiError)error);
    }
}
