/*
 * Builds a UserJoinPresenter from four providers and then runs a members injector over it. create
 * and the constructor only store the five collaborators. No provider is read until get is called,
 * so each get call reads every provider once and yields a separately constructed presenter.
 * Whether those four values are shared between presenters depends on the providers passed in.
 */
package fm.rewindit.player.ui.app.user.join;

import dagger.internal.Factory;

import fm.rewindit.api.component.provider.SignUp;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.inject.UniqueId;

public final class UserJoinPresenter_Factory implements Factory {
  /**
   * Applied to each new presenter after construction, through MembersInjectors.injectMembers.
   */
  private final dagger.MembersInjector<UserJoinPresenter> membersInjector;
  private final javax.inject.Provider<SessionRepository> apiProvider;
  private final javax.inject.Provider<Hasher> storageProvider;
  private final javax.inject.Provider<UniqueId> sessionProvider;
  private final javax.inject.Provider<SignUp> userApiProvider;
  public UserJoinPresenter_Factory(
      dagger.MembersInjector<UserJoinPresenter> membersInjector,
      javax.inject.Provider<SessionRepository> apiProvider,
      javax.inject.Provider<Hasher> storageProvider,
      javax.inject.Provider<UniqueId> sessionProvider,
      javax.inject.Provider<SignUp> userApiProvider) {
    // All five arguments must be non-null, as the asserts state.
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

  /**
   * Static entry point that only forwards to the constructor, keeping the provider objects as
   * given.
   */
  public static Factory<UserJoinPresenter> create(
      dagger.MembersInjector<UserJoinPresenter> membersInjector,
      javax.inject.Provider<SessionRepository> apiProvider,
      javax.inject.Provider<Hasher> storageProvider,
      javax.inject.Provider<UniqueId> sessionProvider,
      javax.inject.Provider<SignUp> userApiProvider) {
    return new UserJoinPresenter_Factory(
        membersInjector, apiProvider, storageProvider, sessionProvider, userApiProvider);
  }

  /**
   * Takes one value from each provider, in constructor order (api, storage, session, userApi), and
   * returns the result of passing the new presenter together with membersInjector to MembersInjectors.injectMembers.
   */
  public UserJoinPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new UserJoinPresenter(
            apiProvider.get(),
            storageProvider.get(),
            sessionProvider.get(),
            userApiProvider.get()));
  }
}
