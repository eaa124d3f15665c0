package fm.rewindit.api.aggregation.service;

import c.a.m;

import fm.rewindit.api.aggregation.model.CatalogResponse;

/**
 * Single endpoint for the combined catalog, reached only through ApiServiceFactory.get().
 */
interface AggregationService {

    @f.b.f_2(a = "/mobile/aggregation/")
    m<CatalogResponse> fetchAggregation();
}
