package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription2.UnsubscribeUseCase;

/**
 * Each newSimpleSubscriber call builds a new SimpleSubscriber from the three providers.
 */
public final class SimpleSubscriberFactory implements b.a.b_2 {
  private final javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider;
  
  private final javax.a.a_2<SchedulerProvider> schedulersProvider;
  
  private final javax.a.a_2<UnsubscribeUseCase> unsubscribeUseCaseProvider;

  public SimpleSubscriberFactory(
      javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.a.a_2<SchedulerProvider> schedulersProvider,
      javax.a.a_2<UnsubscribeUseCase> unsubscribeUseCaseProvider) {
    // These asserts run only with assertions enabled; without them a null provider fails only when
    // newSimpleSubscriber uses it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert unsubscribeUseCaseProvider != null;
    this.unsubscribeUseCaseProvider = unsubscribeUseCaseProvider;
  }

  public static b.a.b_2<fm.rewindit.api.subscription.SimpleSubscriber> create(
      javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.a.a_2<SchedulerProvider> schedulersProvider,
      javax.a.a_2<UnsubscribeUseCase> unsubscribeUseCaseProvider) {  return new SimpleSubscriberFactory(serviceProvider, schedulersProvider, unsubscribeUseCaseProvider);}

  /**
   * Returns the same as newSimpleSubscriber, typed as Object.
   */
  @Override
  public Object a() {
    return newSimpleSubscriber();
  }

  public fm.rewindit.api.subscription.SimpleSubscriber newSimpleSubscriber() {
    return new fm.rewindit.api.subscription.SimpleSubscriber(serviceProvider.a(), schedulersProvider.a(), unsubscribeUseCaseProvider.a());
  }

}
