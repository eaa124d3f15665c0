/*
 * Adapts a CategorySubscriber.CategoryListener to the RxJava BiConsumer that CategorySubscriber
 * passes to serviceFactory.errorHandler.
 */
package fm.rewindit.api.subscription;

import fm.rewindit.api.ApiError;

final class CategoryConsumer implements io.reactivex.functions.BiConsumer {
  private final fm.rewindit.api.subscription.CategorySubscriber.CategoryListener listener;

  private CategoryConsumer(CategorySubscriber.CategoryListener listener) {
    this.listener = listener;
  }

  static io.reactivex.functions.BiConsumer create(CategorySubscriber.CategoryListener listener) {
    return new fm.rewindit.api.subscription.CategoryConsumer(listener);
  }

  @Override
  public void accept(Object object, Object error) {
    // The first argument must be a boxed Integer, or the unboxing cast throws.
    listener.onItem((int) object, (ApiError) error);
  }
}
