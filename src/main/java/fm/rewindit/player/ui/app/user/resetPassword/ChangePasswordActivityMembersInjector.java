package fm.rewindit.player.ui.app.user.resetPassword;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

/**
 * Assigns the error handler, then the presenter, into the activity. DaggerPasswordComponent.inject
 * calls it.
 */
public final class ChangePasswordActivityMembersInjector implements b.a_2<UserChangePasswordActivity> {
  private final javax.a.a_2<UiEventFactory> uiKitProvider;

  private final javax.a.a_2<UserChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivityMembersInjector(
      javax.a.a_2<UiEventFactory> uiKitProvider,
      javax.a.a_2<UserChangePasswordPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails on first use.
    assert uiKitProvider != null;
    this.uiKitProvider = uiKitProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a_2<UserChangePasswordActivity> create(
      javax.a.a_2<UiEventFactory> uiKitProvider,
      javax.a.a_2<UserChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivityMembersInjector(uiKitProvider, presenterProvider);
  }

  @Override
  public void a(UserChangePasswordActivity instance) {
    // A null activity is rejected here, before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(instance, uiKitProvider);
    instance.presenter = presenterProvider.a();
  }
}
