package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;

final class PageErrorAdapter implements c.a.d.b_2 {
    private final PagedLoader.PageCallback callback;

    private PageErrorAdapter(PagedLoader.PageCallback callback) {
        this.callback = callback;
    }

    static c.a.d.b_2 create(PagedLoader.PageCallback callback) {
        return new PageErrorAdapter(callback);
    }

    /**
     * The status must be an Integer and the error an ApiError or null; otherwise the casts throw.
     */
    @Override
    public void a(Object o, Object error) {
        callback.onError((int) o, (ApiError) error);
    }
}
