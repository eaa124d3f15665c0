package fm.rewindit.player.ui.app.user;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.a.a_2;

/**
 * Sets the fields UserActivity receives by injection: its error handler and its presenter.
 */
public final class UserActivityMembersInjector implements b.a_2<UserActivity> {
  private final a_2<UiEventFactory> uiKitProvider;

  private final a_2<UserPresenter> presenterProvider;

  public UserActivityMembersInjector(
      a_2<UiEventFactory> uiKitProvider, a_2<UserPresenter> presenterProvider) {  assert uiKitProvider != null;
    this.uiKitProvider = uiKitProvider;  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a_2<UserActivity> create(
      a_2<UiEventFactory> uiKitProvider, a_2<UserPresenter> presenterProvider) {
    return new UserActivityMembersInjector(uiKitProvider, presenterProvider);
  }

  /**
   * Throws NullPointerException for a null instance. Otherwise it sets the error handler first,
   * then asks presenterProvider for a presenter on every injection.
   */
  @Override
  public void a(UserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(instance, uiKitProvider);
    instance.presenter = presenterProvider.a();
  }
}
