package fm.rewindit.api.subscription;

import f.d_2;

import fm.rewindit.api.ApiServiceFactory;

public class SubscriptionServiceModule {
  /**
   * Builds the ApiServiceFactory for SubscriptionService from the given retrofit and adapter
   * factory.
   */
  ApiServiceFactory<SubscriptionService> provideService(f.l retrofit,
      d_2.a_2 adapterFactory) {
    return ApiServiceFactory.create(SubscriptionService.class, retrofit, adapterFactory);
  }
}
