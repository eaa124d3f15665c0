/*
 * Adapts a one-argument success consumer to SignUp.Callback.onSuccess, casting the emitted value
 * to User.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.functions.Consumer;
import fm.rewindit.api.model.User;

final class SignUpSuccessHandler implements Consumer {
  private final SignUp.Callback callback;

  private SignUpSuccessHandler(SignUp.Callback callback) {
    this.callback = callback;
  }

  static Consumer create(SignUp.Callback callback) {
    return new SignUpSuccessHandler(callback);
  }

  /**
   * A value that is not a User throws ClassCastException here before the callback runs.
   */
  @Override public void accept(Object o) {
    callback.onSuccess((User) o);
  }
}
