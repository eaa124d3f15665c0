/*
 * Fills UserLoginFragment's injected members: first the error view through the base fragment
 * injector, then the presenter from its provider.
 */
package fm.rewindit.player.ui.app.user.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class UserLoginFragment_MembersInjector implements MembersInjector<UserLoginFragment> {
  private final Provider<UiEventFactory> uiComponentProvider;

  private final Provider<UserLoginPresenter> presenterProvider;

  public UserLoginFragment_MembersInjector(
      Provider<UiEventFactory> uiComponentProvider,
      Provider<UserLoginPresenter> presenterProvider) {
    assert uiComponentProvider != null;
    this.uiComponentProvider = uiComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserLoginFragment> create(
      Provider<UiEventFactory> uiComponentProvider,
      Provider<UserLoginPresenter> presenterProvider) {
    return new UserLoginFragment_MembersInjector(uiComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserLoginFragment instance) {
    // The explicit check makes a null fragment fail with a clear message before either provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, uiComponentProvider);
    // The provider is asked again on every call. With the component's unmemoized presenter
    // provider, each injection gets a new presenter.
    instance.presenter = presenterProvider.get();
  }
}
