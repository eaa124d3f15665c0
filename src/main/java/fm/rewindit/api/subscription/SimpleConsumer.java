package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiError;

/**
 * Passes an error result to SimpleListener.onItem.
 */
final class SimpleConsumer implements c.a.d.b_2 {
  private final fm.rewindit.api.subscription.SimpleSubscriber.SimpleListener listener;

  private SimpleConsumer(SimpleSubscriber.SimpleListener listener) {
    this.listener = listener;
  }

  static c.a.d.b_2 create(SimpleSubscriber.SimpleListener listener) {
    return new fm.rewindit.api.subscription.SimpleConsumer(listener);
  }

  @Override
  public void a(Object object, Object error) {
    // object must be a non-null Integer, or the unboxing cast throws. error may be null or an
    // ApiError.
    listener.onItem((int) object, (ApiError) error);
  }
}
