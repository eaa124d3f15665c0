/*
 * Deletes one subscription on the server. Once that succeeds, it removes the subscription locally
 * through UnsubscribeUseCase and then calls onComplete. unsubscribe runs the DELETE on the io
 * scheduler and observes on the main thread. The listener receives either onComplete or onItem,
 * depending on whether the request itself succeeded.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription2.UnsubscribeUseCase;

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
  private io.reactivex.disposables.Disposable bindCallback(String data, io.reactivex.disposables.Disposable disposable, SimpleListener listener) {
    // disposable is the CompositeDisposable returned from unsubscribe. Checking it in both
    // callbacks keeps the listener silent once the caller has disposed.
    return unsubscribeUseCase.unsubscribe(data, new UnsubscribeUseCase.UnsubscribeCallback() {
      @Override
      public void onComplete() {
        if (!disposable.isDisposed()) {
          listener.onComplete();
        }
      }

      @Override
      public void onError(Throwable throwable) {
        if (!disposable.isDisposed()) {
          listener.onComplete();
        }
      }
    });
  }

  /**
   * Deletes the subscription: data is the content id for the {contentId} path segment. Errors
   * from the request go to onItem, not onComplete.
   */
  public io.reactivex.disposables.Disposable unsubscribe(String data, String token, SimpleListener listener) {
    // The request and the later local removal share this container, so one dispose from the caller
    // cancels both. A removal added after disposal is disposed at once.
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    io.reactivex.Completable completable = serviceFactory.getService().deleteSubscription(data, token)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.mainThread());
    disposables.add(completable.subscribe(() -> disposables.add(bindCallback(data, disposables, listener)),
        serviceFactory.errorHandler(SimpleConsumer.create(listener))));
    return disposables;
  }

}
