package fm.rewindit.api.component.provider;

import c.a.d.e_2;
import fm.rewindit.api.model.User;

final class SignUpSuccessHandler implements e_2 {
  private final SignUp.Callback callback;

  private SignUpSuccessHandler(SignUp.Callback callback) {
    this.callback = callback;
  }

  static e_2 create(SignUp.Callback callback) {
    return new SignUpSuccessHandler(callback);
  }

  /**
   * Throws ClassCastException unless the value is a User or null.
   */
  @Override public void a(Object o) {
    callback.onSuccess((User) o);
  }
}
