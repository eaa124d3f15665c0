/*
 * Forwards the value emitted by the fetch-by-link Single to SubscriberCallback.onNext, cast to
 * Podcast.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.feed.model.Podcast;

final class SubscriberOnNextAdapter implements io.reactivex.functions.Consumer {
    private final PodcastSubscriber.SubscriberCallback callback;

    private SubscriberOnNextAdapter(PodcastSubscriber.SubscriberCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.Consumer create(PodcastSubscriber.SubscriberCallback callback) {
        return new SubscriberOnNextAdapter(callback);
    }

    @Override
    public void accept(Object o) {
        // A non-Podcast value throws ClassCastException here; with SubscribeCallback, this call
        // ends up in onPodcast.
        callback.onNext((Podcast)o);
    }
}
