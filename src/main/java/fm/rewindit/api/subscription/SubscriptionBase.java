/*
 * Holds the logic shared by the typed subscription controllers. A subclass supplies its fixed
 * content type, and each call is routed to SubscriptionRequester or to SimpleSubscriber. Both
 * paths report through one SubscriptionCallback, whose boolean tells the caller which operation
 * finished.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.subscription.model.UserSubscription;

public abstract class SubscriptionBase {
  private final SubscriptionRequester requester;
  private final SimpleSubscriber simpleSubscriber;

  public interface SubscriptionCallback {
    void onComplete(boolean subscribe);

    void onItem(boolean subscribe, int code, ApiError apiError);
  }

  SubscriptionBase(SubscriptionRequester requester,
      SimpleSubscriber simpleSubscriber) {
    this.requester = requester;
    this.simpleSubscriber = simpleSubscriber;
  }

  // Creates the subscription when isSubscribe is set, otherwise deletes it
  io.reactivex.disposables.Disposable subscribe(String type, String data, String token, boolean isSubscribe,
      SubscriptionCallback listener) {
    if (isSubscribe) {
      // data becomes the content id and type the type query value. The returned UserSubscription
      // is dropped, and only success is passed on.
      return requester.subscribe(data, type, token, new SubscriptionRequester.ArtistListener() {
        @Override
        public void onItems(UserSubscription data) {
          listener.onComplete(true);
        }

        @Override
        public void onItem(int code, ApiError apiError) {
          listener.onItem(true, code, apiError);
        }
      });
    }
    // type plays no part on the delete path; only data and token reach the request.
    return simpleSubscriber.unsubscribe(data, token, new SimpleSubscriber.SimpleListener() {
      @Override
      public void onComplete() {
        listener.onComplete(false);
      }

      @Override
      public void onItem(int code, ApiError apiError) {
        listener.onItem(false, code, apiError);
      }
    });
  }
}
