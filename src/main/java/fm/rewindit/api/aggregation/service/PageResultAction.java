/*
 * Error-path adapter that passes a page number and an ApiError to the callback's onPageLoaded.
 * AggregationRequester hands it to the service factory's error handler.
 */
package fm.rewindit.api.aggregation.service;

import fm.rewindit.api.ApiError;

final class PageResultAction implements io.reactivex.functions.BiConsumer<Integer, ApiError> {
    private final AggregationRequester.AggregationCallback callback;

    private PageResultAction(AggregationRequester.AggregationCallback callback) {
        this.callback = callback;
    }

    /**
     * A new adapter is made for each subscribe, bound to that call's callback.
     */
    static io.reactivex.functions.BiConsumer<Integer, ApiError> create(AggregationRequester.AggregationCallback callback) {
        return new PageResultAction(callback);
    }

    @Override
    public void accept(Integer page, ApiError error) {
        // The page is a boxed Integer passed to an int parameter, so a null page throws
        // NullPointerException on unboxing.
        callback.onPageLoaded(page, error);
    }
}
