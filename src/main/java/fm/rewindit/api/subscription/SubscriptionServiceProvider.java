package fm.rewindit.api.subscription;

import f.d_2;

import fm.rewindit.api.ApiServiceFactory;

/**
 * Calls the module on every request for a service factory; it keeps no instance.
 */
public final class SubscriptionServiceProvider implements b.a.b_2 {
  private final SubscriptionServiceModule module;

  private final javax.a.a_2<f.l> retrofitProvider;

  private final javax.a.a_2<d_2.a_2> adapterFactoryProvider;

  public SubscriptionServiceProvider(
      SubscriptionServiceModule module,
      javax.a.a_2<f.l> retrofitProvider,
      javax.a.a_2<d_2.a_2> adapterFactoryProvider) {
    // These asserts run only with assertions enabled; without them a null module or provider fails
    // only in newServiceFactory.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert adapterFactoryProvider != null;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static b.a.b_2<ApiServiceFactory<SubscriptionService>> create(
      SubscriptionServiceModule module,
      javax.a.a_2<f.l> retrofitProvider,
      javax.a.a_2<d_2.a_2> adapterFactoryProvider) {
    return new SubscriptionServiceProvider(module, retrofitProvider, adapterFactoryProvider);
  }

  @Override
  public Object a() {
    return newServiceFactory();
  }

  /**
   * provideService runs again on each call, with fresh values from both providers.
   */
  public ApiServiceFactory<SubscriptionService> newServiceFactory() {
    return b.a.e_2.a(
        module.provideService(retrofitProvider.a(), adapterFactoryProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
