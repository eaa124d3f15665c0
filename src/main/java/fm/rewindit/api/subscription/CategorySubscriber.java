/*
 * Subscribes the user to a batch of categories with one POST, then hands the server's reply to
 * ReplaceSubscriptionsUseCase, whose completion calls onItems. subscribe builds the body with
 * buildCategoryRequest, runs the request on the io scheduler and delivers the result on the main
 * thread. Request failures travel through serviceFactory.errorHandler and CategoryConsumer to
 * onItem.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.subscription3.Subscription;
import fm.rewindit.api.subscription3.SubscriptionList;
import fm.rewindit.api.subscription3.SubscriptionsRequest;
import fm.rewindit.api.subscription3.Subscription2;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCase;

import java.util.ArrayList;
import java.util.List;

public class CategorySubscriber {
  private final ApiServiceFactory<SubscriptionService> serviceFactory;
  private final ReplaceSubscriptionsUseCase replaceUseCase;
  private final SchedulerProvider schedulers;

  public interface CategoryListener {
    void onItems(List<Subscription2> data);

    void onItem(int code, ApiError apiError);
  }

  CategorySubscriber(ApiServiceFactory<SubscriptionService> serviceFactory,
      ReplaceSubscriptionsUseCase replaceUseCase, SchedulerProvider schedulers) {
    this.serviceFactory = serviceFactory;
    this.replaceUseCase = replaceUseCase;
    this.schedulers = schedulers;
  }

  /**
   * Each category becomes one "CATEGORY" entry keyed by its id, in list order. Duplicates are
   * kept, and an empty list yields an empty request.
   */
  private SubscriptionList buildCategoryRequest(List<Category> categories) {
    List<Subscription> list = new ArrayList<>();
    for (Category category : categories) {
      list.add(new Subscription("CATEGORY", category.getId()));
    }
    return new SubscriptionList(list);
  }

  public io.reactivex.disposables.Disposable subscribe(List<Category> data, String token, CategoryListener listener) {
    // The request and the later replace call share this container. Disposing the returned value
    // cancels both, even a replace that is added after disposal.
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    io.reactivex.Single<SubscriptionsRequest> observable = serviceFactory.getService()
        .createSubscriptions(buildCategoryRequest(data), token)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.mainThread());
    // Replace the locally stored subscriptions before notifying the listener
    disposables.add(observable.subscribe(response -> disposables.add(replaceUseCase.replace(response.getSubscriptions(), () -> listener.onItems(response.getSubscriptions()))),
        serviceFactory.errorHandler(CategoryConsumer.create(listener))));
    return disposables;
  }

}
