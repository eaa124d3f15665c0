package fm.rewindit.player.ui.app.user.resetPassword;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

/**
 * Assigns the error handler, then the presenter, into UserResetPasswordActivity. The presenter
 * provider is called once per injection.
 */
public final class ResetPasswordActivityMembersInjector implements b.a_2<UserResetPasswordActivity> {
  private final javax.a.a_2<UiEventFactory> uiKitProvider;

  private final javax.a.a_2<UserResetPasswordPresenter> presenterProvider;

  public ResetPasswordActivityMembersInjector(
      javax.a.a_2<UiEventFactory> uiKitProvider,
      javax.a.a_2<UserResetPasswordPresenter> presenterProvider) {
    assert uiKitProvider != null;
    this.uiKitProvider = uiKitProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a_2<UserResetPasswordActivity> create(
      javax.a.a_2<UiEventFactory> uiKitProvider,
      javax.a.a_2<UserResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordActivityMembersInjector(uiKitProvider, presenterProvider);
  }

  @Override
  public void a(UserResetPasswordActivity instance) {
    // A null activity is rejected here with a NullPointerException before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(instance, uiKitProvider);
    instance.presenter = presenterProvider.a();
  }
}
