/*
 * Adapts an RxJava Action to FacebookLinker.Callback.onSuccess, because a completed link emits no
 * value.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.functions.Action;

final class LinkSuccessHandler implements Action {
  private final FacebookLinker.Callback callback;

  private LinkSuccessHandler(FacebookLinker.Callback callback) {
    this.callback = callback;
  }

  static Action create(FacebookLinker.Callback callback) {
    return new LinkSuccessHandler(callback);
  }

  /**
   * Runs once when the link call completes without error.
   */
  @Override public void run() {
    callback.onSuccess();
  }
}
