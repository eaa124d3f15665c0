/*
 * Adapts a SubscriptionRequester.ArtistListener to the RxJava BiConsumer that
 * SubscriptionRequester passes to serviceFactory.errorHandler.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiError;

final class ArtistConsumer implements io.reactivex.functions.BiConsumer {
  private final fm.rewindit.api.subscription.SubscriptionRequester.ArtistListener listener;

  private ArtistConsumer(SubscriptionRequester.ArtistListener listener) {
    this.listener = listener;
  }

  static io.reactivex.functions.BiConsumer create(SubscriptionRequester.ArtistListener listener) {
    return new fm.rewindit.api.subscription.ArtistConsumer(listener);
  }

  @Override
  public void accept(Object object, Object error) {
    // The first argument must be a boxed Integer, or the unboxing cast throws.
    listener.onItem((int) object, (ApiError) error);
  }
}
