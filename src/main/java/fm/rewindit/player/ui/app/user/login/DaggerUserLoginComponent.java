/*
 * Builds the login screen's object graph and injects UserLoginFragment. The builder collects the
 * Application and the close-after-auth flag and creates default modules. initialize then wires the
 * providers in dependency order. inject sets the fragment's error view and a new
 * UserLoginPresenter, built from the sign-in, push-registration, hasher, flag and session
 * providers. Most providers are wrapped in DoubleCheck, so each resolves once per component
 * instance. The fragment builds a new component on every onCreateView, so these instances live
 * only as long as that component.
 */
package fm.rewindit.player.ui.app.user.login;

import android.app.Application;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.component.provider.EmailSignIn;
import fm.rewindit.api.component.provider.PushRegistrar;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.ApiResultFactory;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ChannelModule;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.EmailSignInFactory;
import fm.rewindit.player.PushRegistrarFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.inject.HasherFactory;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.app.user.UserActivityMembersInjector;
import fm.rewindit.player.ui.app.user.UserPresenter;
import fm.rewindit.player.ui.app.user.UserPresenterFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class DaggerUserLoginComponent implements UserLoginComponent {
  private static final class ComponentBuilder implements UserLoginComponent.Builder {
    private Application application;

    /**
     * Boxed so that null marks a flag that was never supplied; build() rejects that case.
     */
    private Boolean closeAfterAuth;

    private AppModule loginModule;

    private ChannelModule appModule;

    private fm.rewindit.player.inject.AppModule passwordModule;

    public ComponentBuilder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public ComponentBuilder setCloseAfterAuth(boolean closeAfterAuth) {
      this.closeAfterAuth = Preconditions.checkNotNull(closeAfterAuth);
      return this;
    }

    @Override
    public UserLoginComponent build() {
      // No builder method sets any of the three module fields, so build() always fills them with
      // fresh instances. Only the Application and the flag are mandatory, and a missing one throws
      // IllegalStateException naming its type.
      if (loginModule == null) {
        this.loginModule = new AppModule();
      }
      if (appModule == null) {
        this.appModule = new ChannelModule();
      }
      if (passwordModule == null) {
        this.passwordModule = new fm.rewindit.player.inject.AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (closeAfterAuth == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserLoginComponent(this);
    }

    /**
     * The interface methods delegate to the concrete setters, so both entry points share the same
     * null check and return the same builder.
     */
    @Override
    public Builder application(Application application) {
      return setApplication(application);
    }

    @Override
    public Builder closeAfterAuth(boolean closeAfterAuth) {
      return setCloseAfterAuth(closeAfterAuth);
    }
  }

  private Provider<UiEventFactory> uiComponentProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceProvider> apiConfigProvider;

  private Provider<SessionRepository> apiClientProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserActivity> userActivityInjector;

  private Provider<Context> contextProvider;

  private Provider<AppKey> okHttpClientProvider;

  private Provider<AppSecret> retrofitProvider;

  private Provider<fm.rewindit.api.component.ApiResult> loginApiProvider;

  private Provider<EmailSignIn> loginServiceProvider;

  private Provider<PushRegistrar> facebookLoginServiceProvider;

  private Provider<Hasher> passwordHasherProvider;

  private Provider<Boolean> closeAfterAuthProvider;

  private Provider<UserLoginPresenter> userLoginPresenterProvider;

  private MembersInjector<UserLoginFragment> userLoginFragmentInjector;

  private DaggerUserLoginComponent(ComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static UserLoginComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Each provider is created after the providers it consumes, because the factories take them by
   * reference at construction. Moving an assignment above one of its inputs would hand null to
   * that factory. For example, apiClientProvider needs apiConfigProvider, which needs
   * applicationProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ComponentBuilder builder) {
    this.uiComponentProvider =
        DoubleCheck.provider(UiKitFactory.create(builder.loginModule));
    // The Application and, further down, the flag are wrapped as constant providers that return
    // exactly the builder's values.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.apiConfigProvider =
        DoubleCheck.provider(
            StorageFactory.create(
                builder.loginModule, applicationProvider));
    this.apiClientProvider =
        DoubleCheck.provider(
            UiFactory.create(builder.loginModule, apiConfigProvider));
    this.userPresenterProvider =
        UserPresenterFactory.create(
            MembersInjectors.noOp(), apiClientProvider);
    this.userActivityInjector =
        UserActivityMembersInjector.create(uiComponentProvider, userPresenterProvider);
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.loginModule, applicationProvider));
    this.okHttpClientProvider =
        DoubleCheck.provider(UserFactory.create(builder.loginModule, contextProvider));
    this.retrofitProvider =
        DoubleCheck.provider(UserPrefsFactory.create(builder.loginModule, contextProvider));
    // The EmailSignIn and PushRegistrar providers below both receive this one memoized provider,
    // so within a component they share its single result.
    this.loginApiProvider =
        DoubleCheck.provider(
            ApiResultFactory.create(
                builder.appModule,
                okHttpClientProvider,
                retrofitProvider));
    this.loginServiceProvider =
        DoubleCheck.provider(EmailSignInFactory.create(builder.appModule, loginApiProvider));
    this.facebookLoginServiceProvider =
        DoubleCheck.provider(PushRegistrarFactory.create(builder.appModule, loginApiProvider));
    // Unlike its neighbours, the hasher provider is not wrapped in DoubleCheck, so it is not
    // memoized by this component.
    this.passwordHasherProvider =
        HasherFactory.create(builder.passwordModule);
    this.closeAfterAuthProvider = InstanceFactory.create(builder.closeAfterAuth);
    // Also not memoized: the presenter factory constructs a new UserLoginPresenter on every get().
    // apiClientProvider supplies the SessionRepository that the presenter passes to its Presenter
    // base class.
    this.userLoginPresenterProvider =
        UserLoginPresenter_Factory.create(
            MembersInjectors.noOp(),
            loginServiceProvider,
            facebookLoginServiceProvider,
            passwordHasherProvider,
            closeAfterAuthProvider,
            apiClientProvider);
    // The same memoized UiEventFactory provider serves the error-view injection here and in the
    // activity injector above.
    this.userLoginFragmentInjector =
        UserLoginFragment_MembersInjector.create(uiComponentProvider, userLoginPresenterProvider);
  }

  /**
   * The only injection entry point. It sets members on an already constructed fragment, and the
   * injector throws NullPointerException for a null fragment.
   */
  @Override
  public void inject(UserLoginFragment loginFragment) {
    userLoginFragmentInjector.injectMembers(loginFragment);
  }
}
