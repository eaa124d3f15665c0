/*
 * Adapts a one-argument success consumer to EmailSignIn.Callback.onSuccess, casting the emitted
 * value to User.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.functions.Consumer;
import fm.rewindit.api.model.User;

final class EmailSignInSuccessHandler implements Consumer {
  private final EmailSignIn.Callback callback;

  private EmailSignInSuccessHandler(EmailSignIn.Callback callback) {
    this.callback = callback;
  }

  static Consumer create(EmailSignIn.Callback callback) {
    return new EmailSignInSuccessHandler(callback);
  }

  /**
   * A value that is not a User throws ClassCastException here before the callback runs.
   */
  @Override public void accept(Object o) {
    callback.onSuccess((User) o);
  }
}
