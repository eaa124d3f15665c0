package fm.rewindit.api.aggregation.service;

import fm.rewindit.api.aggregation.model.CatalogResponse;

/**
 * Passes each catalog unchanged to the callback; the callback is not null-checked.
 */
final class OnNextAction implements c.a.d.e_2<CatalogResponse> {

    private final AggregationRequester.AggregationCallback callback;

    private OnNextAction(AggregationRequester.AggregationCallback callback) {
        this.callback = callback;
    }

    static c.a.d.e_2<CatalogResponse> create(AggregationRequester.AggregationCallback callback) {
        return new OnNextAction(callback);
    }

    @Override
    public void a(CatalogResponse response) {
        callback.onCatalogLoaded(response);
    }
}
