/*
 * Adapts AggregationServiceModule to Dagger's Factory. Each get fetches Retrofit and the converter
 * factory from their providers, passes them to createAggregationService, and refuses a null
 * result. DaggerApiComponent wraps this factory in DoubleCheck, so within one component the module
 * method runs at most once.
 */
package fm.rewindit.api.aggregation.service;

import retrofit2.Retrofit;

import fm.rewindit.api.ApiServiceFactory;

/**
 * Every get() call runs createAggregationService again with dependencies fetched from the providers.
 */
public final class AggregationServiceProvider implements dagger.internal.Factory<ApiServiceFactory<AggregationService>> {
  private final AggregationServiceModule module;
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  private final javax.inject.Provider<retrofit2.Converter.Factory> callFactoryProvider;

  /**
   * The asserts guard the constructor only when assertions are enabled; a null provider otherwise
   * fails on the first get.
   */
  public AggregationServiceProvider(AggregationServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider, javax.inject.Provider<retrofit2.Converter.Factory> callFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert callFactoryProvider != null;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public ApiServiceFactory<AggregationService> get() {  
    return provideAggregationService();
  }

  public static dagger.internal.Factory<ApiServiceFactory<AggregationService>> create(AggregationServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider, javax.inject.Provider<retrofit2.Converter.Factory> callFactoryProvider) {  
    return new AggregationServiceProvider(module, retrofitProvider, callFactoryProvider);
  }

  /**
   * Retrofit is fetched before the converter factory. A null from the module makes checkNotNull
   * throw NullPointerException, so callers never receive null.
   */
  public ApiServiceFactory<AggregationService> provideAggregationService() {  
    // The module result is handed to Preconditions.checkNotNull together with a message about null results.
    return dagger.internal.Preconditions.checkNotNull(module.createAggregationService(retrofitProvider.get(), callFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
