/*
 * Turns the two-argument error callback accepted by ApiServiceFactory.errorConsumer into a
 * LoaderCallback.onError call with a status code and an ApiError.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;

final class OnErrorAdapter implements io.reactivex.functions.BiConsumer {
    private final PodcastLoader.LoaderCallback callback;

    private OnErrorAdapter(PodcastLoader.LoaderCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.BiConsumer create(PodcastLoader.LoaderCallback callback) {
        return new OnErrorAdapter(callback);
    }

    @Override
    public void accept(Object o, Object error) {
        // The first argument must be a boxed Integer: any other type throws ClassCastException,
        // and null throws NullPointerException on unboxing.
        callback.onError((int)o, (ApiError)error);
    }
}
