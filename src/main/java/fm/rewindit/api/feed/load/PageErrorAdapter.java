/*
 * Turns the two-argument error callback accepted by ApiServiceFactory.errorConsumer into a
 * PageCallback.onError call with a status code and an ApiError.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;

final class PageErrorAdapter implements io.reactivex.functions.BiConsumer {
    private final PagedLoader.PageCallback callback;

    private PageErrorAdapter(PagedLoader.PageCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.BiConsumer create(PagedLoader.PageCallback callback) {
        return new PageErrorAdapter(callback);
    }

    @Override
    public void accept(Object o, Object error) {
        // The status must be a boxed Integer and the error an ApiError; otherwise the cast throws
        // before onError runs.
        callback.onError((int) o, (ApiError) error);
    }
}
