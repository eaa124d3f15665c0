package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCase;

/**
 * Each newCategorySubscriber call builds a new CategorySubscriber from the three providers.
 */
public final class CategorySubscriberFactory implements b.a.b_2 {
  private final javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider;
  
  private final javax.a.a_2<ReplaceSubscriptionsUseCase> replaceUseCaseProvider;
  
  private final javax.a.a_2<SchedulerProvider> schedulersProvider;

  public CategorySubscriberFactory(
      javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.a.a_2<ReplaceSubscriptionsUseCase> replaceUseCaseProvider,
      javax.a.a_2<SchedulerProvider> schedulersProvider) {
    // These asserts run only with assertions enabled; without them a null provider fails only when
    // newCategorySubscriber uses it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert replaceUseCaseProvider != null;
    this.replaceUseCaseProvider = replaceUseCaseProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static b.a.b_2<fm.rewindit.api.subscription.CategorySubscriber> create(
      javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.a.a_2<ReplaceSubscriptionsUseCase> replaceUseCaseProvider,
      javax.a.a_2<SchedulerProvider> schedulersProvider) {  return new CategorySubscriberFactory(serviceProvider, replaceUseCaseProvider, schedulersProvider);}

  /**
   * Returns the same as newCategorySubscriber, typed as Object.
   */
  @Override
  public Object a() {
    return newCategorySubscriber();
  }

  public fm.rewindit.api.subscription.CategorySubscriber newCategorySubscriber() {
    return new fm.rewindit.api.subscription.CategorySubscriber(serviceProvider.a(), replaceUseCaseProvider.a(), schedulersProvider.a());
  }

}
