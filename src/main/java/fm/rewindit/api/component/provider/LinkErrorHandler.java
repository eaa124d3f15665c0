package fm.rewindit.api.component.provider;

import c.a.d.b_2;
import fm.rewindit.api.ApiError;

final class LinkErrorHandler implements b_2 {
  private final FacebookLinker.Callback callback;

  private LinkErrorHandler(FacebookLinker.Callback callback) {
    this.callback = callback;
  }

  static b_2 create(FacebookLinker.Callback callback) {
    return new LinkErrorHandler(callback);
  }

  /**
   * Unboxing the code throws NullPointerException on null and ClassCastException on a non-Integer.
   */
  @Override public void a(Object o, Object o2) {
    callback.onError((int) o, (ApiError) o2);
  }
}
