package fm.rewindit.player.ui.app.user.resetPassword;

import b.a.b_2;

import fm.rewindit.api.component.provider.PasswordResetClient;
import fm.rewindit.api.di.session.SessionRepository;

/**
 * Same shape as UserChangePasswordPresenterFactory. Nothing is cached, so each a() call builds a
 * new presenter from the current provider values.
 */
public final class UserResetPasswordPresenterFactory implements b_2<UserResetPasswordPresenter> {
  private final b.a_2<UserResetPasswordPresenter> membersInjector;

  private final javax.a.a_2<PasswordResetClient> useCaseProvider;

  private final javax.a.a_2<SessionRepository> sessionRepositoryProvider;

  public UserResetPasswordPresenterFactory(
      b.a_2<UserResetPasswordPresenter> membersInjector,
      javax.a.a_2<PasswordResetClient> useCaseProvider,
      javax.a.a_2<SessionRepository> sessionRepositoryProvider) {
    // Asserts run only with assertions enabled. With them off, a null provider is stored and fails
    // on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static b_2<UserResetPasswordPresenter> create(
      b.a_2<UserResetPasswordPresenter> membersInjector,
      javax.a.a_2<PasswordResetClient> useCaseProvider,
      javax.a.a_2<SessionRepository> sessionRepositoryProvider) {
    return new UserResetPasswordPresenterFactory(
        membersInjector, useCaseProvider, sessionRepositoryProvider);
  }

  @Override
  public UserResetPasswordPresenter a() {
    return createPresenter();
  }

  public UserResetPasswordPresenter createPresenter() {
    return b.a.d_2.a(
        membersInjector,
        new UserResetPasswordPresenter(useCaseProvider.a(), sessionRepositoryProvider.a()));
  }
}
