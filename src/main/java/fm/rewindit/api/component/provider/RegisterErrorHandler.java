package fm.rewindit.api.component.provider;

import c.a.d.b_2;
import fm.rewindit.api.ApiError;

final class RegisterErrorHandler implements b_2 {
  private final PushRegistrar.Callback callback;

  private RegisterErrorHandler(PushRegistrar.Callback callback) {
    this.callback = callback;
  }

  static b_2 create(PushRegistrar.Callback callback) {
    return new RegisterErrorHandler(callback);
  }

  /**
   * The code must be an Integer: null throws NullPointerException on unboxing, any other type
   * ClassCastException.
   */
  @Override public void a(Object o, Object o2) {
    callback.onError((int) o, (ApiError) o2);
  }
}
