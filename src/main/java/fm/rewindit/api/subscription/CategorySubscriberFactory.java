/*
 * Dagger factory that assembles a new CategorySubscriber on each get call. It draws the
 * subscription ApiServiceFactory, ReplaceSubscriptionsUseCase and SchedulerProvider from three
 * providers.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCase;

public final class CategorySubscriberFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider;
  
  private final javax.inject.Provider<ReplaceSubscriptionsUseCase> replaceUseCaseProvider;
  
  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  public CategorySubscriberFactory(
      javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.inject.Provider<ReplaceSubscriptionsUseCase> replaceUseCaseProvider,
      javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    // The asserts check only when the JVM enables assertions. Otherwise a null provider is kept
    // and throws a NullPointerException when newCategorySubscriber runs.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert replaceUseCaseProvider != null;
    this.replaceUseCaseProvider = replaceUseCaseProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Gives the same object as the constructor, typed as Factory<CategorySubscriber>, while get is
   * typed Object.
   */
  public static dagger.internal.Factory<fm.rewindit.api.subscription.CategorySubscriber> create(
      javax.inject.Provider<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.inject.Provider<ReplaceSubscriptionsUseCase> replaceUseCaseProvider,
      javax.inject.Provider<SchedulerProvider> schedulersProvider) {  return new CategorySubscriberFactory(serviceProvider, replaceUseCaseProvider, schedulersProvider);}

  @Override
  public Object get() {
    // No caching happens here, so every call creates a separate subscriber.
    return newCategorySubscriber();
  }

  public fm.rewindit.api.subscription.CategorySubscriber newCategorySubscriber() {
    // The arguments are in the constructor's order: service factory, replace use case, schedulers.
    // Each provider is queried anew on every call.
    return new fm.rewindit.api.subscription.CategorySubscriber(serviceProvider.get(), replaceUseCaseProvider.get(), schedulersProvider.get());
  }

}
