/*
 * Dagger factory that assembles a new SubscriptionRequester on each get call. It draws the
 * subscription ApiServiceFactory, InsertSubscriptionUseCase and SchedulerProvider from three
 * providers.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription2.InsertSubscriptionUseCase;

public final class SubscriptionRequesterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider;
  
  private final javax.inject.Provider<InsertSubscriptionUseCase> insertUseCaseProvider;
  
  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  public SubscriptionRequesterFactory(
      javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.inject.Provider<InsertSubscriptionUseCase> insertUseCaseProvider,
      javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    // The asserts check only when the JVM enables assertions. Otherwise a null provider is kept
    // and throws a NullPointerException when newSubscriptionRequester runs.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert insertUseCaseProvider != null;
    this.insertUseCaseProvider = insertUseCaseProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Gives the same object as the constructor, typed as Factory<SubscriptionRequester>, while get
   * is typed Object.
   */
  public static dagger.internal.Factory<fm.rewindit.api.subscription.SubscriptionRequester> create(
      javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.inject.Provider<InsertSubscriptionUseCase> insertUseCaseProvider,
      javax.inject.Provider<SchedulerProvider> schedulersProvider) {  return new SubscriptionRequesterFactory(serviceProvider, insertUseCaseProvider, schedulersProvider);}

  @Override
  public Object get() {
    // No caching happens here, so every call creates a separate requester.
    return newSubscriptionRequester();
  }

  public fm.rewindit.api.subscription.SubscriptionRequester newSubscriptionRequester() {
    // The arguments are in the constructor's order: service factory, insert use case, schedulers.
    // Each provider is queried anew on every call.
    return new fm.rewindit.api.subscription.SubscriptionRequester(serviceProvider.get(), insertUseCaseProvider.get(), schedulersProvider.get());
  }

}
