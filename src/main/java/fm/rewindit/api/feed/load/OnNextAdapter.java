package fm.rewindit.api.feed.load;

import fm.rewindit.api.feed.model.Podcast;

/**
 * Passes each emitted value to LoaderCallback.onNext. A value that is not a Podcast throws
 * ClassCastException.
 */
final class OnNextAdapter implements c.a.d.e_2 {
    private final PodcastLoader.LoaderCallback callback;

    private OnNextAdapter(PodcastLoader.LoaderCallback callback) {
        this.callback = callback;
    }

    static c.a.d.e_2 create(PodcastLoader.LoaderCallback callback) {
        return new OnNextAdapter(callback);
    }

    @Override
    public void a(Object o) {
        callback.onNext((Podcast)o);
    }
}
