/*
 * Builds UserResetPasswordPresenter instances from a members injector and two providers:
 * createPresenter reads the client and the session repository, constructs the presenter with them,
 * and then runs the members injector on the new instance.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import dagger.internal.Factory;

import fm.rewindit.api.component.provider.PasswordResetClient;
import fm.rewindit.api.di.session.SessionRepository;

/**
 * Same shape as UserChangePasswordPresenterFactory. Nothing is cached, so each get() call builds a
 * new presenter from the current provider values.
 */
public final class UserResetPasswordPresenterFactory implements Factory<UserResetPasswordPresenter> {
  private final dagger.MembersInjector<UserResetPasswordPresenter> membersInjector;

  private final javax.inject.Provider<PasswordResetClient> useCaseProvider;

  private final javax.inject.Provider<SessionRepository> sessionRepositoryProvider;

  public UserResetPasswordPresenterFactory(
      dagger.MembersInjector<UserResetPasswordPresenter> membersInjector,
      javax.inject.Provider<PasswordResetClient> useCaseProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider) {
    // The asserts check only when assertions are enabled; otherwise a null provider fails at the
    // first createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Static factory, equivalent to the constructor.
   */
  public static Factory<UserResetPasswordPresenter> create(
      dagger.MembersInjector<UserResetPasswordPresenter> membersInjector,
      javax.inject.Provider<PasswordResetClient> useCaseProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider) {
    return new UserResetPasswordPresenterFactory(
        membersInjector, useCaseProvider, sessionRepositoryProvider);
  }

  @Override
  public UserResetPasswordPresenter get() {
    return createPresenter();
  }

  /**
   * Arguments follow the presenter constructor's order, client first and session repository
   * second; injectMembers returns the same instance it received.
   */
  public UserResetPasswordPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new UserResetPasswordPresenter(useCaseProvider.get(), sessionRepositoryProvider.get()));
  }
}
