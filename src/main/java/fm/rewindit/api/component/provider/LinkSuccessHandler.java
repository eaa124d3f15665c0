package fm.rewindit.api.component.provider;

import c.a.d.a_2;

final class LinkSuccessHandler implements a_2 {
  private final FacebookLinker.Callback callback;

  private LinkSuccessHandler(FacebookLinker.Callback callback) {
    this.callback = callback;
  }

  static a_2 create(FacebookLinker.Callback callback) {
    return new LinkSuccessHandler(callback);
  }

  /**
   * Takes no value, so nothing from the response reaches the callback.
   */
  @Override public void a() {
    callback.onSuccess();
  }
}
