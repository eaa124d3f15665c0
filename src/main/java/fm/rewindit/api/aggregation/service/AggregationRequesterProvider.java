/*
 * Dagger factory that builds a new AggregationRequester on every get, pulling the service factory
 * and the scheduler from its two providers at that moment. DaggerApiComponent does not cache this
 * factory, so each injection gets a distinct requester. The cached upstream providers still make
 * those requesters share one service factory and one scheduler.
 */
package fm.rewindit.api.aggregation.service;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class AggregationRequesterProvider implements dagger.internal.Factory<AggregationRequester> {
  private final javax.inject.Provider<ApiServiceFactory<AggregationService>> apiProvider;
  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  public AggregationRequesterProvider(javax.inject.Provider<ApiServiceFactory<AggregationService>> apiProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {  
    // These asserts run only with assertions enabled; without them, a null provider fails later
    // inside createRequester.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AggregationRequester get() {  
    return createRequester();
  }

  public static dagger.internal.Factory<AggregationRequester> create(javax.inject.Provider<ApiServiceFactory<AggregationService>> apiProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {  
    return new AggregationRequesterProvider(apiProvider, schedulerProvider);
  }

  public AggregationRequester createRequester() {  
    // Java evaluates arguments left to right, so the service factory is fetched before the
    // scheduler.
    return new AggregationRequester(apiProvider.get(), schedulerProvider.get());
  }
}
