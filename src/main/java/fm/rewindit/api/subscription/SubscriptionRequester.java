/*
 * Creates one subscription on the server, then inserts the returned UserSubscription locally
 * through InsertSubscriptionUseCase and hands it to ArtistListener.onItems. subscribe runs the
 * POST on the io scheduler and observes on the main thread. Request errors travel through
 * serviceFactory.errorHandler and ArtistConsumer to onItem. Callers use a single disposable to
 * cancel the whole chain.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription.model.UserSubscription;
import fm.rewindit.api.subscription2.InsertSubscriptionUseCase;

public class SubscriptionRequester {
  private final ApiServiceFactory<SubscriptionService> serviceFactory;
  private final InsertSubscriptionUseCase insertUseCase;

  private final SchedulerProvider schedulers;

  public interface ArtistListener {
    void onItems(UserSubscription data);

    void onItem(int code, ApiError apiError);
  }

  SubscriptionRequester(ApiServiceFactory<SubscriptionService> serviceFactory,
      InsertSubscriptionUseCase insertUseCase, SchedulerProvider schedulers) {
    this.serviceFactory = serviceFactory;
    this.insertUseCase = insertUseCase;
    this.schedulers = schedulers;
  }

  // The remote call already succeeded, so a failed local insert still reports the subscription
  private io.reactivex.disposables.Disposable bindCallback(UserSubscription data, io.reactivex.disposables.Disposable disposable, ArtistListener listener) {
    // disposable is the container from subscribe. Once the caller disposes it, neither callback
    // reaches the listener.
    return insertUseCase.insert(data, new InsertSubscriptionUseCase.InsertSubscriptionCallback() {

      @Override
      public void onComplete() {
        if (!disposable.isDisposed()) {
          listener.onItems(data);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        if (!disposable.isDisposed()) {
          listener.onItems(data);
        }
      }
    });
  }

  /**
   * category fills the {contentId} path segment and contentType the type query parameter.
   * SubscriptionBase, for example, passes the content id together with "ARTIST" or "CATEGORY".
   */
  public io.reactivex.disposables.Disposable subscribe(String category, String contentType, String token, ArtistListener listener) {
    // This container holds both the request and the local insert added on success. Disposing the
    // returned value stops either stage, and a late insert is disposed at once.
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    io.reactivex.Single<UserSubscription> observable = serviceFactory.getService()
        .createSubscription(category, contentType, token)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.mainThread());
    disposables.add(observable.subscribe(data -> disposables.add(bindCallback(data, disposables, listener)),
        serviceFactory.errorHandler(ArtistConsumer.create(listener))));
    return disposables;
  }

}
