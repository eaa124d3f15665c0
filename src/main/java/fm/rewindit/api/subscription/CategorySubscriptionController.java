/*
 * Fixes the content type to "CATEGORY" and hands creation or deletion to SubscriptionBase, which
 * chooses between them from isSubscribe.
 */
package fm.rewindit.api.subscription;

public class CategorySubscriptionController extends SubscriptionBase{

  CategorySubscriptionController(SubscriptionRequester requester,
      SimpleSubscriber simpleSubscriber) {
    super(requester, simpleSubscriber);
  }

  public io.reactivex.disposables.Disposable subscribe(String data, String token, boolean isSubscribe, SubscriptionCallback listener) {
    return super.subscribe("CATEGORY", data, token, isSubscribe, listener);
  }

}
