package fm.rewindit.api.aggregation.service;

import f.l;

import fm.rewindit.api.ApiServiceFactory;

/**
 * Every a() call runs createAggregationService again with dependencies fetched from the providers.
 */
public final class AggregationServiceProvider implements b.a.b_2<ApiServiceFactory<AggregationService>> {
  private final AggregationServiceModule module;
  private final javax.a.a_2<l> retrofitProvider;
  private final javax.a.a_2<f.d_2.a_2> callFactoryProvider;

  /**
   * Null arguments are caught only when assertions are enabled.
   */
  public AggregationServiceProvider(AggregationServiceModule module, javax.a.a_2<l> retrofitProvider, javax.a.a_2<f.d_2.a_2> callFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert callFactoryProvider != null;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public ApiServiceFactory<AggregationService> a() {  
    return provideAggregationService();
  }

  public static b.a.b_2<ApiServiceFactory<AggregationService>> create(AggregationServiceModule module, javax.a.a_2<l> retrofitProvider, javax.a.a_2<f.d_2.a_2> callFactoryProvider) {  
    return new AggregationServiceProvider(module, retrofitProvider, callFactoryProvider);
  }

  public ApiServiceFactory<AggregationService> provideAggregationService() {  
    // The module result is handed to e_2.a together with a message about null results.
    return b.a.e_2.a(module.createAggregationService(retrofitProvider.a(), callFactoryProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
