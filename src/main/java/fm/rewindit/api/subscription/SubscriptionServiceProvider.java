/*
 * Dagger factory that yields the subscription ApiServiceFactory by calling
 * SubscriptionServiceModule.provideService with a Retrofit and a Converter.Factory taken from
 * their providers. The module instance is kept for the factory's life, while both providers are
 * queried on every get.
 */
package fm.rewindit.api.subscription;

import retrofit2.Converter;

import fm.rewindit.api.ApiServiceFactory;

public final class SubscriptionServiceProvider implements dagger.internal.Factory {
  private final SubscriptionServiceModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  private final javax.inject.Provider<Converter.Factory> adapterFactoryProvider;

  public SubscriptionServiceProvider(
      SubscriptionServiceModule module,
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider,
      javax.inject.Provider<Converter.Factory> adapterFactoryProvider) {
    // These asserts run only when the JVM enables assertions. Otherwise a null argument fails at
    // the first get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert adapterFactoryProvider != null;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static dagger.internal.Factory<ApiServiceFactory<SubscriptionService>> create(
      SubscriptionServiceModule module,
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider,
      javax.inject.Provider<Converter.Factory> adapterFactoryProvider) {
    return new SubscriptionServiceProvider(module, retrofitProvider, adapterFactoryProvider);
  }

  @Override
  public Object get() {
    return newServiceFactory();
  }

  public ApiServiceFactory<SubscriptionService> newServiceFactory() {
    // A null from provideService fails here with this message, so callers never receive null.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideService(retrofitProvider.get(), adapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
