/*
 * Dagger factory that creates a new SubscriptionHolder on each get call from a service-factory
 * provider and a SchedulerProvider provider.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class SubscriptionHolderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider;
  
  private final javax.inject.Provider<SchedulerProvider> clientProvider;

  public SubscriptionHolderFactory(
      javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider, javax.inject.Provider<SchedulerProvider> clientProvider) {
    // These asserts work only when the JVM enables assertions. Otherwise a null provider fails at
    // the first get.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public static dagger.internal.Factory<SubscriptionHolder> create(
      javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider, javax.inject.Provider<SchedulerProvider> clientProvider) {  return new SubscriptionHolderFactory(serviceProvider, clientProvider);}

  @Override
  public Object get() {
    return newHolder();
  }

  public SubscriptionHolder newHolder() {
    // Both providers are asked anew on each call, and nothing is cached.
    return new SubscriptionHolder(serviceProvider.get(), clientProvider.get());
  }

}
