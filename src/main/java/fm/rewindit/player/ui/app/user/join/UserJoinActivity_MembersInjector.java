/*
 * Fills the two injected members of a UserJoinActivity: injectMembers first passes
 * navigatorProvider to ErrorHandlerMembersInjector.injectErrorHandler, then stores one value from
 * presenterProvider in the activity's presenter field. Both providers are kept from construction,
 * so each injectMembers call asks presenterProvider again.
 */
package fm.rewindit.player.ui.app.user.join;

import fm.rewindit.player.ui.kit.UiEventFactory;

public final class UserJoinActivity_MembersInjector
    implements dagger.MembersInjector<UserJoinActivity> {
  private final javax.inject.Provider<UiEventFactory> navigatorProvider;
  private final javax.inject.Provider<UserJoinPresenter> presenterProvider;

  public UserJoinActivity_MembersInjector(
      javax.inject.Provider<UiEventFactory> navigatorProvider,
      javax.inject.Provider<UserJoinPresenter> presenterProvider) {
    // Both constructor arguments must be non-null, as the asserts state.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<UserJoinActivity> create(
      javax.inject.Provider<UiEventFactory> navigatorProvider,
      javax.inject.Provider<UserJoinPresenter> presenterProvider) {
    return new UserJoinActivity_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserJoinActivity instance) {
    // A null activity fails here, before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fm.rewindit.player.ui.app.ErrorHandlerMembersInjector.injectErrorHandler(instance, navigatorProvider);
    instance.presenter = presenterProvider.get();
  }
}
