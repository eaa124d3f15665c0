/*
 * Adapts a two-argument error consumer to PushRegistrar.Callback.onError, passing a status code
 * and an ApiError to the caller.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.functions.BiConsumer;
import fm.rewindit.api.ApiError;

final class RegisterErrorHandler implements BiConsumer {
  private final PushRegistrar.Callback callback;

  private RegisterErrorHandler(PushRegistrar.Callback callback) {
    this.callback = callback;
  }

  static BiConsumer create(PushRegistrar.Callback callback) {
    return new RegisterErrorHandler(callback);
  }

  /**
   * The first argument must be an Integer: a null throws NullPointerException on unboxing, and any
   * other type throws ClassCastException.
   */
  @Override public void accept(Object o, Object o2) {
    callback.onError((int) o, (ApiError) o2);
  }
}
