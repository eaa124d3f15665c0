/*
 * Dagger factory whose get() constructs a new UserPresenter from the current SessionRepository and
 * then runs membersInjector on it. DaggerUserComponent supplies a no-op injector, so the presenter
 * comes back exactly as constructed.
 */
package fm.rewindit.player.ui.app.user;

import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;

import javax.inject.Provider;

public final class UserPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<UserPresenter> membersInjector;

  private final Provider<SessionRepository> apiProvider;

  public UserPresenterFactory(
      dagger.MembersInjector<UserPresenter> membersInjector, Provider<SessionRepository> apiProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;  assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static dagger.internal.Factory<UserPresenter> create(
      dagger.MembersInjector<UserPresenter> membersInjector, Provider<SessionRepository> apiProvider) {
    return new UserPresenterFactory(membersInjector, apiProvider);
  }

  @Override
  public UserPresenter get() {
    // The session provider is cached in DaggerUserComponent, so every presenter from one component
    // shares a single SessionRepository.
    return MembersInjectors.injectMembers(membersInjector, new UserPresenter(apiProvider.get()));
  }
}
