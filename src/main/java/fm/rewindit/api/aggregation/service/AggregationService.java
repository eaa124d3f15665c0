/*
 * Retrofit declaration of a single GET to the aggregation endpoint, returning a CatalogResponse.
 */
package fm.rewindit.api.aggregation.service;

import io.reactivex.Single;

import fm.rewindit.api.aggregation.model.CatalogResponse;

interface AggregationService {

    @retrofit2.http.GET(value = "/mobile/aggregation/")
    Single<CatalogResponse> fetchAggregation();
}
