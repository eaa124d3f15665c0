/*
 * Fixes the content type to "ARTIST" and hands creation or deletion to SubscriptionBase, which
 * chooses between them from isSubscribe.
 */
package fm.rewindit.api.subscription;

public class ArtistSubscriptionController extends SubscriptionBase{

  ArtistSubscriptionController(SubscriptionRequester requester,
      SimpleSubscriber simpleSubscriber) {
    super(requester, simpleSubscriber);
  }

  public io.reactivex.disposables.Disposable subscribe(String data, String token, boolean isSubscribe, SubscriptionCallback listener) {
    return super.subscribe("ARTIST", data, token, isSubscribe, listener);
  }

}
