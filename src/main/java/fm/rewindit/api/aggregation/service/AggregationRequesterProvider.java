package fm.rewindit.api.aggregation.service;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class AggregationRequesterProvider implements b.a.b_2<AggregationRequester> {
  private final javax.a.a_2<ApiServiceFactory<AggregationService>> apiProvider;
  private final javax.a.a_2<SchedulerProvider> schedulerProvider;

  /**
   * Null providers are caught only when assertions are enabled.
   */
  public AggregationRequesterProvider(javax.a.a_2<ApiServiceFactory<AggregationService>> apiProvider, javax.a.a_2<SchedulerProvider> schedulerProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AggregationRequester a() {  
    return createRequester();
  }

  public static b.a.b_2<AggregationRequester> create(javax.a.a_2<ApiServiceFactory<AggregationService>> apiProvider, javax.a.a_2<SchedulerProvider> schedulerProvider) {  
    return new AggregationRequesterProvider(apiProvider, schedulerProvider);
  }

  /**
   * Both providers are queried on every call; nothing is cached here.
   */
  public AggregationRequester createRequester() {  
    return new AggregationRequester(apiProvider.a(), schedulerProvider.a());
  }
}
