/*
 * Adapts a SimpleSubscriber.SimpleListener to the RxJava BiConsumer that SimpleSubscriber passes
 * to serviceFactory.errorHandler.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiError;

final class SimpleConsumer implements io.reactivex.functions.BiConsumer {
  private final fm.rewindit.api.subscription.SimpleSubscriber.SimpleListener listener;

  private SimpleConsumer(SimpleSubscriber.SimpleListener listener) {
    this.listener = listener;
  }

  static io.reactivex.functions.BiConsumer create(SimpleSubscriber.SimpleListener listener) {
    return new fm.rewindit.api.subscription.SimpleConsumer(listener);
  }

  @Override
  public void accept(Object object, Object error) {
    // The first argument must be a boxed Integer, or the unboxing cast throws.
    listener.onItem((int) object, (ApiError) error);
  }
}
