package fm.rewindit.player.ui.app.user.join;

import b.a.b_2;

import fm.rewindit.api.component.provider.SignUp;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.inject.UniqueId;

/**
 * Produces a new UserJoinPresenter on every get(); this class caches nothing.
 */
public final class UserJoinPresenter_Factory implements b_2 {
  private final b.a_2<UserJoinPresenter> membersInjector;
  private final javax.a.a_2<SessionRepository> apiProvider;
  private final javax.a.a_2<Hasher> storageProvider;
  private final javax.a.a_2<UniqueId> sessionProvider;
  private final javax.a.a_2<SignUp> userApiProvider;
  public UserJoinPresenter_Factory(
      b.a_2<UserJoinPresenter> membersInjector,
      javax.a.a_2<SessionRepository> apiProvider,
      javax.a.a_2<Hasher> storageProvider,
      javax.a.a_2<UniqueId> sessionProvider,
      javax.a.a_2<SignUp> userApiProvider) {
    // These checks run only with assertions enabled; without them a null provider surfaces later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static b_2<UserJoinPresenter> create(
      b.a_2<UserJoinPresenter> membersInjector,
      javax.a.a_2<SessionRepository> apiProvider,
      javax.a.a_2<Hasher> storageProvider,
      javax.a.a_2<UniqueId> sessionProvider,
      javax.a.a_2<SignUp> userApiProvider) {
    return new UserJoinPresenter_Factory(
        membersInjector, apiProvider, storageProvider, sessionProvider, userApiProvider);
  }

  /**
   * Forwards to get(), so both entry points behave the same.
   */
  @Override
  public Object a() {
    return get();
  }

  /**
   * Takes one value from each provider, in constructor order (api, storage, session, userApi), and
   * returns the result of passing the new presenter together with membersInjector to b.a.d_2.a.
   */
  public UserJoinPresenter get() {
    return b.a.d_2.a(
        membersInjector,
        new UserJoinPresenter(
            apiProvider.a(),
            storageProvider.a(),
            sessionProvider.a(),
            userApiProvider.a()));
  }
}
