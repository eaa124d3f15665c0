/*
 * Fills the injectable fields of a UserChangePasswordActivity from two providers: the
 * error-handler field is set through ErrorHandlerMembersInjector with the UiEventFactory provider,
 * then the presenter field gets a value from the presenter provider. DaggerPasswordComponent
 * creates this injector in initialize and calls injectMembers from inject.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class ChangePasswordActivityMembersInjector implements dagger.MembersInjector<UserChangePasswordActivity> {
  private final javax.inject.Provider<UiEventFactory> uiKitProvider;

  private final javax.inject.Provider<UserChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivityMembersInjector(
      javax.inject.Provider<UiEventFactory> uiKitProvider,
      javax.inject.Provider<UserChangePasswordPresenter> presenterProvider) {
    assert uiKitProvider != null;
    this.uiKitProvider = uiKitProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<UserChangePasswordActivity> create(
      javax.inject.Provider<UiEventFactory> uiKitProvider,
      javax.inject.Provider<UserChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivityMembersInjector(uiKitProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserChangePasswordActivity instance) {
    // A null activity fails at once with NullPointerException, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(instance, uiKitProvider);
    // The factory DaggerPasswordComponent passes here caches nothing, so each call assigns a newly
    // built presenter.
    instance.presenter = presenterProvider.get();
  }
}
