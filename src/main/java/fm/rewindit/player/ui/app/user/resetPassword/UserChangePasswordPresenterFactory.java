/*
 * Turns Dagger inputs into UserChangePasswordPresenter instances. The constructor stores a members
 * injector and five providers, and createPresenter pulls one value from each provider, constructs
 * the presenter, then runs the members injector on it. DaggerPasswordComponent passes a no-op
 * members injector and wraps only some of the providers in DoubleCheck, so those inputs repeat
 * across presenters while the hasher and unique id come fresh from the module each time.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import dagger.internal.Factory;

import fm.rewindit.api.component.provider.PasswordChangeClient;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.inject.UniqueId;

/**
 * Creates presenters for DaggerPasswordComponent. Nothing is cached, so each get() call constructs a
 * new UserChangePasswordPresenter.
 */
public final class UserChangePasswordPresenterFactory implements Factory<UserChangePasswordPresenter> {
  private final dagger.MembersInjector<UserChangePasswordPresenter> membersInjector;

  private final javax.inject.Provider<String> tokenProvider;

  private final javax.inject.Provider<SessionRepository> sessionRepositoryProvider;

  private final javax.inject.Provider<Hasher> hasherProvider;

  private final javax.inject.Provider<UniqueId> uniqueIdProvider;

  private final javax.inject.Provider<PasswordChangeClient> passwordChangeClientProvider;

  public UserChangePasswordPresenterFactory(
      dagger.MembersInjector<UserChangePasswordPresenter> membersInjector,
      javax.inject.Provider<String> tokenProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Hasher> hasherProvider,
      javax.inject.Provider<UniqueId> uniqueIdProvider,
      javax.inject.Provider<PasswordChangeClient> passwordChangeClientProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, in createPresenter.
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

  /**
   * Static entry used by DaggerPasswordComponent.initialize, equivalent to calling the
   * constructor.
   */
  public static Factory<UserChangePasswordPresenter> create(
      dagger.MembersInjector<UserChangePasswordPresenter> membersInjector,
      javax.inject.Provider<String> tokenProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Hasher> hasherProvider,
      javax.inject.Provider<UniqueId> uniqueIdProvider,
      javax.inject.Provider<PasswordChangeClient> passwordChangeClientProvider) {
    return new UserChangePasswordPresenterFactory(
        membersInjector,
        tokenProvider,
        sessionRepositoryProvider,
        hasherProvider,
        uniqueIdProvider,
        passwordChangeClientProvider);
  }

  @Override
  public UserChangePasswordPresenter get() {
    return createPresenter();
  }

  /**
   * Provider values are read in constructor-argument order (token, session repository, hasher,
   * unique id, client); injectMembers runs after construction and returns the same instance.
   */
  public UserChangePasswordPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new UserChangePasswordPresenter(
            tokenProvider.get(),
            sessionRepositoryProvider.get(),
            hasherProvider.get(),
            uniqueIdProvider.get(),
            passwordChangeClientProvider.get()));
  }
}
