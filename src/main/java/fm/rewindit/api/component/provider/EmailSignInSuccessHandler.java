package fm.rewindit.api.component.provider;

import c.a.d.e_2;
import fm.rewindit.api.model.User;

final class EmailSignInSuccessHandler implements e_2 {
  private final EmailSignIn.Callback callback;

  private EmailSignInSuccessHandler(EmailSignIn.Callback callback) {
    this.callback = callback;
  }

  static e_2 create(EmailSignIn.Callback callback) {
    return new EmailSignInSuccessHandler(callback);
  }

  /**
   * Throws ClassCastException unless the value is a User or null.
   */
  @Override public void a(Object o) {
    callback.onSuccess((User) o);
  }
}
