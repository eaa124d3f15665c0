/*
 * Fills a UserActivity's injected members. It first sets the error handler through
 * ErrorHandlerMembersInjector using the UiEventFactory provider, then assigns the presenter from
 * its provider. In DaggerUserComponent the presenter provider is uncached, so each injectMembers
 * call builds a new UserPresenter.
 */
package fm.rewindit.player.ui.app.user;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class UserActivityMembersInjector implements dagger.MembersInjector<UserActivity> {
  private final Provider<UiEventFactory> uiKitProvider;

  private final Provider<UserPresenter> presenterProvider;

  public UserActivityMembersInjector(
      Provider<UiEventFactory> uiKitProvider, Provider<UserPresenter> presenterProvider) {  assert uiKitProvider != null;
    this.uiKitProvider = uiKitProvider;  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<UserActivity> create(
      Provider<UiEventFactory> uiKitProvider, Provider<UserPresenter> presenterProvider) {
    return new UserActivityMembersInjector(uiKitProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(instance, uiKitProvider);
    instance.presenter = presenterProvider.get();
  }
}
