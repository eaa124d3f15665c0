package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;

final class OnErrorAdapter implements c.a.d.b_2 {
    private final PodcastLoader.LoaderCallback callback;

    private OnErrorAdapter(PodcastLoader.LoaderCallback callback) {
        this.callback = callback;
    }

    static c.a.d.b_2 create(PodcastLoader.LoaderCallback callback) {
        return new OnErrorAdapter(callback);
    }

    /**
     * The status must arrive as an Integer: null unboxes to NullPointerException, and any other
     * type throws ClassCastException.
     */
    @Override
    public void a(Object o, Object error) {
        callback.onError((int)o, (ApiError)error);
    }
}
