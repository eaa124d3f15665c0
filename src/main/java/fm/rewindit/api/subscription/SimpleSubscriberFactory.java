/*
 * Dagger factory that assembles a new SimpleSubscriber on each get call. It draws the subscription
 * ApiServiceFactory, SchedulerProvider and UnsubscribeUseCase from three providers.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription2.UnsubscribeUseCase;

public final class SimpleSubscriberFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider;
  
  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;
  
  private final javax.inject.Provider<UnsubscribeUseCase> unsubscribeUseCaseProvider;

  public SimpleSubscriberFactory(
      javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.inject.Provider<SchedulerProvider> schedulersProvider,
      javax.inject.Provider<UnsubscribeUseCase> unsubscribeUseCaseProvider) {
    // The asserts check only when the JVM enables assertions. Otherwise a null provider is kept
    // and throws a NullPointerException when newSimpleSubscriber runs.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert unsubscribeUseCaseProvider != null;
    this.unsubscribeUseCaseProvider = unsubscribeUseCaseProvider;
  }

  /**
   * Gives the same object as the constructor, typed as Factory<SimpleSubscriber>, while get is
   * typed Object.
   */
  public static dagger.internal.Factory<fm.rewindit.api.subscription.SimpleSubscriber> create(
      javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.inject.Provider<SchedulerProvider> schedulersProvider,
      javax.inject.Provider<UnsubscribeUseCase> unsubscribeUseCaseProvider) {  return new SimpleSubscriberFactory(serviceProvider, schedulersProvider, unsubscribeUseCaseProvider);}

  @Override
  public Object get() {
    // No caching happens here, so every call creates a separate subscriber.
    return newSimpleSubscriber();
  }

  public fm.rewindit.api.subscription.SimpleSubscriber newSimpleSubscriber() {
    // The arguments are in the constructor's order: service factory, schedulers, unsubscribe use
    // case. Each provider is queried anew on every call.
    return new fm.rewindit.api.subscription.SimpleSubscriber(serviceProvider.get(), schedulersProvider.get(), unsubscribeUseCaseProvider.get());
  }

}
