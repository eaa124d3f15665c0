package fm.rewindit.api.component.provider;

import c.a.d.e_2;
import fm.rewindit.api.model.AccountStatus;

final class RegisterSuccessHandler implements e_2 {
  private final PushRegistrar.Callback callback;

  private RegisterSuccessHandler(PushRegistrar.Callback callback) {
    this.callback = callback;
  }

  static e_2 create(PushRegistrar.Callback callback) {
    return new RegisterSuccessHandler(callback);
  }

  /**
   * Throws ClassCastException unless the value is an AccountStatus or null; null reaches onSuccess
   * unchanged.
   */
  @Override public void a(Object o) {
    callback.onSuccess((AccountStatus) o);
  }
}
