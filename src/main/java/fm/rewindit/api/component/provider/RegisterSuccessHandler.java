/*
 * Adapts a one-argument success consumer to PushRegistrar.Callback.onSuccess, casting the emitted
 * value to AccountStatus.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.functions.Consumer;
import fm.rewindit.api.model.AccountStatus;

final class RegisterSuccessHandler implements Consumer {
  private final PushRegistrar.Callback callback;

  private RegisterSuccessHandler(PushRegistrar.Callback callback) {
    this.callback = callback;
  }

  static Consumer create(PushRegistrar.Callback callback) {
    return new RegisterSuccessHandler(callback);
  }

  /**
   * A value of any other type throws ClassCastException here before the callback is reached.
   */
  @Override public void accept(Object o) {
    callback.onSuccess((AccountStatus) o);
  }
}
