package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription2.UnsubscribeUseCase;

/**
 * Deletes one subscription remotely, then removes it locally before the listener hears of it.
 */
public class SimpleSubscriber {
  private final ApiServiceFactory<SubscriptionService> serviceFactory;
  private final SchedulerProvider schedulers;
  private final UnsubscribeUseCase unsubscribeUseCase;

  public interface SimpleListener {
    void onComplete();

    void onItem(int code, ApiError apiError);
  }

  SimpleSubscriber(ApiServiceFactory<SubscriptionService> serviceFactory,
      SchedulerProvider schedulers, UnsubscribeUseCase unsubscribeUseCase) {
    this.serviceFactory = serviceFactory;
    this.schedulers = schedulers;
    this.unsubscribeUseCase = unsubscribeUseCase;
  }

  // The remote delete already succeeded, so a failed local removal still reports completion
  private c.a.b.b_2 bindCallback(String data, c.a.b.b_2 disposable, SimpleListener listener) {
    return unsubscribeUseCase.unsubscribe(data, new UnsubscribeUseCase.UnsubscribeCallback() {
      @Override
      public void onComplete() {
        if (!disposable.b()) {
          listener.onComplete();
        }
      }

      @Override
      public void onError(Throwable throwable) {
        if (!disposable.b()) {
          listener.onComplete();
        }
      }
    });
  }

  /**
   * Despite its name this deletes: data is the content id for the {contentId} path segment. Errors
   * from the request go to onItem, not onComplete.
   */
  public c.a.b.b_2 subscribe(String data, String token, SimpleListener listener) {
    c.a.b.a_2 disposables = new c.a.b.a_2();
    c.a.b_2 completable = serviceFactory.getService().deleteSubscription(data, token)
        .b(schedulers.io())
        .a(schedulers.ui());
    // The local removal's handle goes into the same disposables object returned here. The caller
    // then holds one object for both steps.
    disposables.a(completable.a(() -> disposables.a(bindCallback(data, disposables, listener)),
        serviceFactory.errorHandler(SimpleConsumer.create(listener))));
    return disposables;
  }

}
