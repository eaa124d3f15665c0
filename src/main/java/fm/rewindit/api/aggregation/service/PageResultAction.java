package fm.rewindit.api.aggregation.service;

import fm.rewindit.api.ApiError;

final class PageResultAction implements c.a.d.b_2<Integer, ApiError> {
    private final AggregationRequester.AggregationCallback callback;

    private PageResultAction(AggregationRequester.AggregationCallback callback) {
        this.callback = callback;
    }

    static c.a.d.b_2<Integer, ApiError> create(AggregationRequester.AggregationCallback callback) {
        return new PageResultAction(callback);
    }

    @Override
    public void a(Integer page, ApiError error) {
        callback.onPageLoaded(page, error);
    }
}
