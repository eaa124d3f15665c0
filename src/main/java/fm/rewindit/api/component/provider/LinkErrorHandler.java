/*
 * Adapts a two-argument error consumer to FacebookLinker.Callback.onError, handing the caller a
 * status code and an ApiError.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.functions.BiConsumer;
import fm.rewindit.api.ApiError;

final class LinkErrorHandler implements BiConsumer {
  private final FacebookLinker.Callback callback;

  private LinkErrorHandler(FacebookLinker.Callback callback) {
    this.callback = callback;
  }

  static BiConsumer create(FacebookLinker.Callback callback) {
    return new LinkErrorHandler(callback);
  }

  /**
   * Unboxing the first argument throws NullPointerException if it is null and ClassCastException
   * if it is not an Integer.
   */
  @Override public void accept(Object o, Object o2) {
    callback.onError((int) o, (ApiError) o2);
  }
}
