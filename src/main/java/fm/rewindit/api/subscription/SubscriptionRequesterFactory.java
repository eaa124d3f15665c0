package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription2.InsertSubscriptionUseCase;

/**
 * Each newSubscriptionRequester call builds a new SubscriptionRequester from the three providers.
 */
public final class SubscriptionRequesterFactory implements b.a.b_2 {
  private final javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider;
  
  private final javax.a.a_2<InsertSubscriptionUseCase> insertUseCaseProvider;
  
  private final javax.a.a_2<SchedulerProvider> schedulersProvider;

  public SubscriptionRequesterFactory(
      javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.a.a_2<InsertSubscriptionUseCase> insertUseCaseProvider,
      javax.a.a_2<SchedulerProvider> schedulersProvider) {
    // These asserts run only with assertions enabled; without them a null provider fails only when
    // newSubscriptionRequester uses it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert insertUseCaseProvider != null;
    this.insertUseCaseProvider = insertUseCaseProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  public static b.a.b_2<fm.rewindit.api.subscription.SubscriptionRequester> create(
      javax.a.a_2<ApiServiceFactory<SubscriptionService>> serviceProvider,
      javax.a.a_2<InsertSubscriptionUseCase> insertUseCaseProvider,
      javax.a.a_2<SchedulerProvider> schedulersProvider) {  return new SubscriptionRequesterFactory(serviceProvider, insertUseCaseProvider, schedulersProvider);}

  /**
   * Returns the same as newSubscriptionRequester, typed as Object.
   */
  @Override
  public Object a() {
    return newSubscriptionRequester();
  }

  public fm.rewindit.api.subscription.SubscriptionRequester newSubscriptionRequester() {
    return new fm.rewindit.api.subscription.SubscriptionRequester(serviceProvider.a(), insertUseCaseProvider.a(), schedulersProvider.a());
  }

}
