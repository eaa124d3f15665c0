/*
 * Sets the two injected members on a UserFirstSubscriptionActivity: the error handler, built from
 * the UiEventFactory provider, and a presenter taken from the presenter provider.
 */
package fm.rewindit.player.ui.app.user.join;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class UserFirstSubscriptionActivity_MembersInjector
    implements MembersInjector<UserFirstSubscriptionActivity> {
  private final Provider<UiEventFactory> uiKitProvider;

  private final Provider<UserFirstSubscriptionPresenter> presenterProvider;

  public UserFirstSubscriptionActivity_MembersInjector(
      Provider<UiEventFactory> uiKitProvider,
      Provider<UserFirstSubscriptionPresenter> presenterProvider) {
    assert uiKitProvider != null;
    this.uiKitProvider = uiKitProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFirstSubscriptionActivity> create(
      Provider<UiEventFactory> uiKitProvider,
      Provider<UserFirstSubscriptionPresenter> presenterProvider) {
    return new UserFirstSubscriptionActivity_MembersInjector(uiKitProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserFirstSubscriptionActivity instance) {
    // Fails before touching any member, so a null activity never ends up with only some of its
    // members set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ErrorHandlerMembersInjector.injectErrorHandler(instance, uiKitProvider);
    // get runs on every injection; with the unscoped presenter factory, each activity instance
    // gets its own presenter.
    instance.presenter = presenterProvider.get();
  }
}
