/*
 * Factory that builds a Retrofit instance through ResourceModule.createRetrofit from three
 * injected providers: the base URL, the OkHttpClient and the body converter factory. The providers
 * are stored at construction and queried only when get() runs, so the dependencies are built in
 * the order of get's arguments.
 */
package fm.rewindit.api;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class HttpClientModule implements Factory {
  private final ResourceModule module;

  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  public HttpClientModule(ResourceModule module, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    assert module != null;
    this.module = module;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Every call pulls fresh values from all three providers and builds a new Retrofit; if
   * createRetrofit returns null, NullPointerException is thrown with the message.
   */
  public retrofit2.Retrofit get() {
    return dagger.internal.Preconditions.checkNotNull(module.createRetrofit(baseUrlProvider.get(), clientProvider.get(), converterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<retrofit2.Retrofit> create(ResourceModule module, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider) {
    return new HttpClientModule(module, baseUrlProvider, clientProvider, converterFactoryProvider);
  }
}
