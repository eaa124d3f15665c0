package fm.rewindit.player.ui.app.user.linkWithFacebook;

import fm.rewindit.api.component.provider.FacebookLinker;
import fm.rewindit.api.di.session.SessionRepository;

/**
 * Produces a new UserLinkWithFacebookPresenter on every get(); nothing is cached.
 */
public final class UserLinkWithFacebookPresenter_Factory implements b.a.b_2 {
  private final b.a_2<UserLinkWithFacebookPresenter> membersInjector;
  private final javax.a.a_2<String> tokenProvider;
  private final javax.a.a_2<FacebookLinker> serviceProvider;
  private final javax.a.a_2<SessionRepository> apiProvider;
  public UserLinkWithFacebookPresenter_Factory(
      b.a_2<UserLinkWithFacebookPresenter> membersInjector,
      javax.a.a_2<String> tokenProvider,
      javax.a.a_2<FacebookLinker> serviceProvider,
      javax.a.a_2<SessionRepository> apiProvider) {
    // These null checks only run with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static b.a.b_2<UserLinkWithFacebookPresenter> create(
      b.a_2<UserLinkWithFacebookPresenter> membersInjector,
      javax.a.a_2<String> tokenProvider,
      javax.a.a_2<FacebookLinker> serviceProvider,
      javax.a.a_2<SessionRepository> apiProvider) {
    return new UserLinkWithFacebookPresenter_Factory(
        membersInjector, tokenProvider, serviceProvider, apiProvider);
  }

  /**
   * Forwards to get().
   */
  @Override
  public Object a() {
    return get();
  }

  /**
   * Reads token, service and api once per call, in constructor order, and returns b.a.d_2.a
   * applied to membersInjector and the new presenter.
   */
  public UserLinkWithFacebookPresenter get() {
    return b.a.d_2.a(
        membersInjector,
        new UserLinkWithFacebookPresenter(
            tokenProvider.a(),
            serviceProvider.a(),
            apiProvider.a()));
  }
}
