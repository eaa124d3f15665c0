package fm.rewindit.api.component.provider;

import c.a.d.b_2;
import fm.rewindit.api.ApiError;

final class EmailSignInErrorHandler implements b_2 {
  private final EmailSignIn.Callback callback;

  private EmailSignInErrorHandler(EmailSignIn.Callback callback) {
    this.callback = callback;
  }

  static b_2 create(EmailSignIn.Callback callback) {
    return new EmailSignInErrorHandler(callback);
  }

  /**
   * Casting a null code to int throws NullPointerException; a non-Integer throws
   * ClassCastException.
   */
  @Override public void a(Object o, Object o2) {
    callback.onError((int) o, (ApiError) o2);
  }
}
