/*
 * Supplies the ApiServiceFactory for SubscriptionService by passing the interface, a Retrofit
 * instance and a converter factory to ApiServiceFactory.create.
 */
package fm.rewindit.api.subscription;

import retrofit2.Converter;

import fm.rewindit.api.ApiServiceFactory;

public class SubscriptionServiceModule {
  ApiServiceFactory<SubscriptionService> provideService(retrofit2.Retrofit retrofit,
      Converter.Factory adapterFactory) {
    return ApiServiceFactory.create(SubscriptionService.class, retrofit, adapterFactory);
  }
}
