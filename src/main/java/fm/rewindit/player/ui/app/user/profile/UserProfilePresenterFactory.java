/*
 * Builds UserProfilePresenter instances for dependency injection. Each get creates a presenter
 * from the unseen-counter and session providers, then runs the members injector on it before
 * returning it. The static create method only forwards to the constructor.
 */
package fm.rewindit.player.ui.app.user.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.notification.UnseenCounter;

public final class UserProfilePresenterFactory implements Factory<UserProfilePresenter> {
  private final MembersInjector<UserProfilePresenter> membersInjector;
  private final Provider<UnseenCounter> repositoryProvider;
  /**
   * Supplies the SessionRepository passed as the presenter's second constructor argument.
   */
  private final Provider<SessionRepository> schedulerProvider;

  public UserProfilePresenterFactory(
      MembersInjector<UserProfilePresenter> membersInjector,
      Provider<UnseenCounter> repositoryProvider,
      Provider<SessionRepository> schedulerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<UserProfilePresenter> create(
    MembersInjector<UserProfilePresenter> membersInjector,
      Provider<UnseenCounter> repositoryProvider,
      Provider<SessionRepository> schedulerProvider) {
    return new UserProfilePresenterFactory(
      membersInjector, repositoryProvider, schedulerProvider);
  }

  @Override
  public UserProfilePresenter get() {
    // Each call yields a new presenter instance, built from whatever the providers return at that
    // moment.
    return MembersInjectors.injectMembers(
      membersInjector, new UserProfilePresenter(repositoryProvider.get(), schedulerProvider.get()));
  }
}
