package fm.rewindit.api.component.provider;

import c.a.d.b_2;
import fm.rewindit.api.ApiError;

final class SignUpErrorHandler implements b_2 {
  private final SignUp.Callback callback;

  private SignUpErrorHandler(SignUp.Callback callback) {
    this.callback = callback;
  }

  static b_2 create(SignUp.Callback callback) {
    return new SignUpErrorHandler(callback);
  }

  /**
   * A null code throws NullPointerException on unboxing; a non-Integer code throws
   * ClassCastException.
   */
  @Override public void a(Object o, Object o2) {
    callback.onError((int) o, (ApiError) o2);
  }
}
