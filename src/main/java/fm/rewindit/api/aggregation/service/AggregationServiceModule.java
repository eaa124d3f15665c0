/*
 * Module method that combines the aggregation service interface, Retrofit and the converter
 * factory into an ApiServiceFactory.
 */
package fm.rewindit.api.aggregation.service;

import retrofit2.Retrofit;

import fm.rewindit.api.ApiServiceFactory;

public class AggregationServiceModule {

    /**
     * Package-private; the converter factory arrives under the parameter name callFactory.
     */
    ApiServiceFactory<AggregationService> createAggregationService(Retrofit retrofit,
                                                                   retrofit2.Converter.Factory callFactory) {
        return ApiServiceFactory.create(AggregationService.class, retrofit, callFactory);
    }
}
