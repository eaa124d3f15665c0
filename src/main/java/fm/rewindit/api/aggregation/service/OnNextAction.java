/*
 * Success consumer for the catalog request. It forwards each emitted CatalogResponse to the
 * callback's onCatalogLoaded and keeps no state other than the callback.
 */
package fm.rewindit.api.aggregation.service;

import fm.rewindit.api.aggregation.model.CatalogResponse;

final class OnNextAction implements io.reactivex.functions.Consumer<CatalogResponse> {

    private final AggregationRequester.AggregationCallback callback;

    /**
     * Private; instances come from create, which AggregationRequester calls once for each
     * subscribe.
     */
    private OnNextAction(AggregationRequester.AggregationCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.Consumer<CatalogResponse> create(AggregationRequester.AggregationCallback callback) {
        return new OnNextAction(callback);
    }

    @Override
    public void accept(CatalogResponse response) {
        // Runs on whatever thread delivers the item, which AggregationRequester sets to the
        // main-thread scheduler.
        callback.onCatalogLoaded(response);
    }
}
