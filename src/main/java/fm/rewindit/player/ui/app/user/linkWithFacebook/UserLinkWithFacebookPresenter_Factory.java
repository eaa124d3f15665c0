/*
 * Creates UserLinkWithFacebookPresenter instances from a token, a FacebookLinker and a
 * SessionRepository provider, then applies a members injector to each. Nothing is read from the
 * providers until get. The component uses this factory without memoizing it, so every get yields a
 * new presenter, while the token and linker it receives are the component's bound and memoized
 * values.
 */
package fm.rewindit.player.ui.app.user.linkWithFacebook;

import fm.rewindit.api.component.provider.FacebookLinker;
import fm.rewindit.api.di.session.SessionRepository;

public final class UserLinkWithFacebookPresenter_Factory implements dagger.internal.Factory {
  /**
   * DaggerUserLinkWithFacebookComponent passes MembersInjectors.noOp here, so in that graph the
   * injection step adds nothing.
   */
  private final dagger.MembersInjector<UserLinkWithFacebookPresenter> membersInjector;
  private final javax.inject.Provider<String> tokenProvider;
  private final javax.inject.Provider<FacebookLinker> serviceProvider;
  private final javax.inject.Provider<SessionRepository> apiProvider;
  public UserLinkWithFacebookPresenter_Factory(
      dagger.MembersInjector<UserLinkWithFacebookPresenter> membersInjector,
      javax.inject.Provider<String> tokenProvider,
      javax.inject.Provider<FacebookLinker> serviceProvider,
      javax.inject.Provider<SessionRepository> apiProvider) {
    // All four arguments must be non-null, as asserted.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Forwards to the constructor; the component calls this once, in initialize.
   */
  public static dagger.internal.Factory<UserLinkWithFacebookPresenter> create(
      dagger.MembersInjector<UserLinkWithFacebookPresenter> membersInjector,
      javax.inject.Provider<String> tokenProvider,
      javax.inject.Provider<FacebookLinker> serviceProvider,
      javax.inject.Provider<SessionRepository> apiProvider) {
    return new UserLinkWithFacebookPresenter_Factory(
        membersInjector, tokenProvider, serviceProvider, apiProvider);
  }

  /**
   * Reads token, service and api once per call, in constructor order, and returns MembersInjectors.injectMembers
   * applied to membersInjector and the new presenter.
   */
  public UserLinkWithFacebookPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new UserLinkWithFacebookPresenter(
            tokenProvider.get(),
            serviceProvider.get(),
            apiProvider.get()));
  }
}
