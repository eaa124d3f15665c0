/*
 * Fills the injectable fields of a UserResetPasswordActivity: the error-handler field is set
 * through ErrorHandlerMembersInjector using the UiEventFactory provider, and then the presenter
 * field is assigned from the presenter provider's get.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class ResetPasswordActivityMembersInjector implements dagger.MembersInjector<UserResetPasswordActivity> {
  private final javax.inject.Provider<UiEventFactory> uiKitProvider;

  private final javax.inject.Provider<UserResetPasswordPresenter> presenterProvider;

  public ResetPasswordActivityMembersInjector(
      javax.inject.Provider<UiEventFactory> uiKitProvider,
      javax.inject.Provider<UserResetPasswordPresenter> presenterProvider) {
    assert uiKitProvider != null;
    this.uiKitProvider = uiKitProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<UserResetPasswordActivity> create(
      javax.inject.Provider<UiEventFactory> uiKitProvider,
      javax.inject.Provider<UserResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordActivityMembersInjector(uiKitProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserResetPasswordActivity instance) {
    // A null activity fails with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(instance, uiKitProvider);
    // Whether this yields a new or a shared presenter depends on the provider passed in;
    // UserResetPasswordPresenterFactory builds a new one on every get.
    instance.presenter = presenterProvider.get();
  }
}
