/*
 * Forwards the value emitted by the fetch-by-id Single to LoaderCallback.onNext, cast to Podcast.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.feed.model.Podcast;

final class OnNextAdapter implements io.reactivex.functions.Consumer {
    private final PodcastLoader.LoaderCallback callback;

    private OnNextAdapter(PodcastLoader.LoaderCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.Consumer create(PodcastLoader.LoaderCallback callback) {
        return new OnNextAdapter(callback);
    }

    @Override
    public void accept(Object o) {
        // A value that is not a Podcast throws ClassCastException here, before the callback is
        // reached.
        callback.onNext((Podcast)o);
    }
}
