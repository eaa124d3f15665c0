/*
 * Module method that asks ApiServiceFactory for an ApiService implementation built from the
 * Retrofit instance and converter factory. ServiceProvider calls it.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.ApiServiceFactory;

import retrofit2.Retrofit;

public class ServiceFactory {

    ApiServiceFactory<ApiService> createService(Retrofit httpClient, retrofit2.Converter.Factory retrofit) {
        return ApiServiceFactory.create(ApiService.class, httpClient, retrofit);
    }
}
