/*
 * Adapts a two-argument error consumer to SignUp.Callback.onError, passing a status code and an
 * ApiError to the caller.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.functions.BiConsumer;
import fm.rewindit.api.ApiError;

final class SignUpErrorHandler implements BiConsumer {
  private final SignUp.Callback callback;

  private SignUpErrorHandler(SignUp.Callback callback) {
    this.callback = callback;
  }

  static BiConsumer create(SignUp.Callback callback) {
    return new SignUpErrorHandler(callback);
  }

  /**
   * Unboxing throws NullPointerException on a null code and ClassCastException on a non-Integer
   * one.
   */
  @Override public void accept(Object o, Object o2) {
    callback.onError((int) o, (ApiError) o2);
  }
}
