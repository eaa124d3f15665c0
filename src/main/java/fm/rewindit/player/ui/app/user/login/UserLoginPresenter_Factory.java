/*
 * Creates a new UserLoginPresenter on every get(). It takes the current value from each of the
 * five dependency providers and passes them to the package-private constructor. It then runs the
 * members injector on the result. The component supplies MembersInjectors.noOp(), so in that graph
 * this last step injects nothing and returns the presenter as built.
 */
package fm.rewindit.player.ui.app.user.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fm.rewindit.api.component.provider.EmailSignIn;
import fm.rewindit.api.component.provider.PushRegistrar;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.inject.Hasher;

public final class UserLoginPresenter_Factory implements Factory<UserLoginPresenter> {
  private final MembersInjector<UserLoginPresenter> presenterMembersInjector;

  private final Provider<EmailSignIn> loginServiceProvider;

  private final Provider<PushRegistrar> facebookLoginServiceProvider;

  private final Provider<Hasher> passwordHasherProvider;

  private final Provider<Boolean> closeAfterAuthProvider;

  /**
   * Supplies the SessionRepository that UserLoginPresenter hands to its Presenter base
   * constructor.
   */
  private final Provider<SessionRepository> schedulerProvider;

  public UserLoginPresenter_Factory(
      MembersInjector<UserLoginPresenter> presenterMembersInjector,
      Provider<EmailSignIn> loginServiceProvider,
      Provider<PushRegistrar> facebookLoginServiceProvider,
      Provider<Hasher> passwordHasherProvider,
      Provider<Boolean> closeAfterAuthProvider,
      Provider<SessionRepository> schedulerProvider) {
    // The asserts run only when Java assertions are enabled. Otherwise a null provider surfaces as
    // a NullPointerException at the first get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert loginServiceProvider != null;
    this.loginServiceProvider = loginServiceProvider;
    assert facebookLoginServiceProvider != null;
    this.facebookLoginServiceProvider = facebookLoginServiceProvider;
    assert passwordHasherProvider != null;
    this.passwordHasherProvider = passwordHasherProvider;
    assert closeAfterAuthProvider != null;
    this.closeAfterAuthProvider = closeAfterAuthProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<UserLoginPresenter> create(
      MembersInjector<UserLoginPresenter> presenterMembersInjector,
      Provider<EmailSignIn> loginServiceProvider,
      Provider<PushRegistrar> facebookLoginServiceProvider,
      Provider<Hasher> passwordHasherProvider,
      Provider<Boolean> closeAfterAuthProvider,
      Provider<SessionRepository> schedulerProvider) {
    return new UserLoginPresenter_Factory(
        presenterMembersInjector,
        loginServiceProvider,
        facebookLoginServiceProvider,
        passwordHasherProvider,
        closeAfterAuthProvider,
        schedulerProvider);
  }

  /**
   * closeAfterAuthProvider.get() is unboxed into the boolean parameter, so a null Boolean would
   * throw NullPointerException; the component builder rejects an unset flag before this point.
   */
  @Override
  public UserLoginPresenter get() {
    return MembersInjectors
        .injectMembers(
            presenterMembersInjector,
            new UserLoginPresenter(
                loginServiceProvider.get(),
                facebookLoginServiceProvider.get(),
                passwordHasherProvider.get(),
                closeAfterAuthProvider.get(),
                schedulerProvider.get()));
  }
}
