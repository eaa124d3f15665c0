package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class SubscriptionHolderFactory implements b.a.b_2 {
  private final javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider;
  
  private final javax.a.a_2<SchedulerProvider> clientProvider;

  public SubscriptionHolderFactory(
      javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider, javax.a.a_2<SchedulerProvider> clientProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only once newHolder uses it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public static b.a.b_2<SubscriptionHolder> create(
      javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider, javax.a.a_2<SchedulerProvider> clientProvider) {  return new SubscriptionHolderFactory(serviceProvider, clientProvider);}

  @Override
  public Object a() {
    return newHolder();
  }

  /**
   * Builds a new SubscriptionHolder on every call; nothing is cached here.
   */
  public SubscriptionHolder newHolder() {
    return new SubscriptionHolder(serviceProvider.a(), clientProvider.a());
  }

}
