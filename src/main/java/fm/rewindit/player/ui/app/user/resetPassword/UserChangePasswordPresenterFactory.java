package fm.rewindit.player.ui.app.user.resetPassword;

import b.a.b_2;

import fm.rewindit.api.component.provider.PasswordChangeClient;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.inject.UniqueId;

/**
 * Creates presenters for DaggerPasswordComponent. Nothing is cached, so each a() call constructs a
 * new UserChangePasswordPresenter.
 */
public final class UserChangePasswordPresenterFactory implements b_2<UserChangePasswordPresenter> {
  private final b.a_2<UserChangePasswordPresenter> membersInjector;

  private final javax.a.a_2<String> tokenProvider;

  private final javax.a.a_2<SessionRepository> sessionRepositoryProvider;

  private final javax.a.a_2<Hasher> hasherProvider;

  private final javax.a.a_2<UniqueId> uniqueIdProvider;

  private final javax.a.a_2<PasswordChangeClient> passwordChangeClientProvider;

  public UserChangePasswordPresenterFactory(
      b.a_2<UserChangePasswordPresenter> membersInjector,
      javax.a.a_2<String> tokenProvider,
      javax.a.a_2<SessionRepository> sessionRepositoryProvider,
      javax.a.a_2<Hasher> hasherProvider,
      javax.a.a_2<UniqueId> uniqueIdProvider,
      javax.a.a_2<PasswordChangeClient> passwordChangeClientProvider) {
    // Asserts fire only when assertions are enabled. Otherwise a null provider is stored and
    // throws when createPresenter first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    assert hasherProvider != null;
    this.hasherProvider = hasherProvider;
    assert uniqueIdProvider != null;
    this.uniqueIdProvider = uniqueIdProvider;
    assert passwordChangeClientProvider != null;
    this.passwordChangeClientProvider = passwordChangeClientProvider;
  }

  public static b_2<UserChangePasswordPresenter> create(
      b.a_2<UserChangePasswordPresenter> membersInjector,
      javax.a.a_2<String> tokenProvider,
      javax.a.a_2<SessionRepository> sessionRepositoryProvider,
      javax.a.a_2<Hasher> hasherProvider,
      javax.a.a_2<UniqueId> uniqueIdProvider,
      javax.a.a_2<PasswordChangeClient> passwordChangeClientProvider) {
    return new UserChangePasswordPresenterFactory(
        membersInjector,
        tokenProvider,
        sessionRepositoryProvider,
        hasherProvider,
        uniqueIdProvider,
        passwordChangeClientProvider);
  }

  @Override
  public UserChangePasswordPresenter a() {
    return createPresenter();
  }

  /**
   * Every provider is asked again on each call. The arguments follow the presenter constructor's
   * order: token, session repository, hasher, unique id, client.
   */
  public UserChangePasswordPresenter createPresenter() {
    return b.a.d_2.a(
        membersInjector,
        new UserChangePasswordPresenter(
            tokenProvider.a(),
            sessionRepositoryProvider.a(),
            hasherProvider.a(),
            uniqueIdProvider.a(),
            passwordChangeClientProvider.a()));
  }
}
