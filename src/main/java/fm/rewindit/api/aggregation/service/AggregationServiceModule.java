package fm.rewindit.api.aggregation.service;

import f.l;

import fm.rewindit.api.ApiServiceFactory;

public class AggregationServiceModule {

    /**
     * Callers reach the service through ApiServiceFactory, not through Retrofit directly.
     */
    ApiServiceFactory<AggregationService> createAggregationService(l retrofit,
                                                                   f.d_2.a_2 callFactory) {
        return ApiServiceFactory.create(AggregationService.class, retrofit, callFactory);
    }
}
