/*
 * Fills a UserLinkWithFacebookActivity's injected members: injectMembers passes navigatorProvider
 * to ErrorHandlerMembersInjector.injectErrorHandler, then assigns the activity's presenter field
 * from presenterProvider. In DaggerUserLinkWithFacebookComponent, navigatorProvider is memoized
 * while presenterProvider is the unscoped factory, so each call here assigns a newly built
 * presenter.
 */
package fm.rewindit.player.ui.app.user.linkWithFacebook;

import fm.rewindit.player.ui.kit.UiEventFactory;

public final class UserLinkWithFacebookActivity_MembersInjector
    implements dagger.MembersInjector<UserLinkWithFacebookActivity> {
  private final javax.inject.Provider<UiEventFactory> navigatorProvider;
  private final javax.inject.Provider<UserLinkWithFacebookPresenter> presenterProvider;

  public UserLinkWithFacebookActivity_MembersInjector(
      javax.inject.Provider<UiEventFactory> navigatorProvider,
      javax.inject.Provider<UserLinkWithFacebookPresenter> presenterProvider) {
    // Both providers are asserted non-null and are kept for every later injectMembers call.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<UserLinkWithFacebookActivity> create(
      javax.inject.Provider<UiEventFactory> navigatorProvider,
      javax.inject.Provider<UserLinkWithFacebookPresenter> presenterProvider) {
    return new UserLinkWithFacebookActivity_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserLinkWithFacebookActivity instance) {
    // A null activity throws NullPointerException before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fm.rewindit.player.ui.app.ErrorHandlerMembersInjector.injectErrorHandler(instance, navigatorProvider);
    instance.presenter = presenterProvider.get();
  }
}
