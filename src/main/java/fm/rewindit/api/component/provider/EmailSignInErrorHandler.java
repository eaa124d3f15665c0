/*
 * Adapts a two-argument error consumer to EmailSignIn.Callback.onError, so the sign-in error path
 * can pass a status code and an ApiError on to the caller.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.functions.BiConsumer;
import fm.rewindit.api.ApiError;

final class EmailSignInErrorHandler implements BiConsumer {
  private final EmailSignIn.Callback callback;

  private EmailSignInErrorHandler(EmailSignIn.Callback callback) {
    this.callback = callback;
  }

  static BiConsumer create(EmailSignIn.Callback callback) {
    return new EmailSignInErrorHandler(callback);
  }

  /**
   * The first argument must be an Integer: a null throws NullPointerException on unboxing, and any
   * other type throws ClassCastException.
   */
  @Override public void accept(Object o, Object o2) {
    callback.onError((int) o, (ApiError) o2);
  }
}
