package fm.rewindit.player.ui.app.user.resetPassword;

import android.app.Application;
import android.content.Context;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.PasswordChangeClient;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ChannelModule;
import fm.rewindit.player.CProviderFactory;
import fm.rewindit.player.HProviderFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.inject.HasherFactory;
import fm.rewindit.player.inject.InjectModule;
import fm.rewindit.player.inject.UniqueId;
import fm.rewindit.player.inject.UniqueIdFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

/**
 * Builds the graph for UserChangePasswordActivity. Each instance carries one reset token, and the
 * activity builds a new component in every onCreate.
 */
public final class DaggerPasswordComponent implements PasswordComponent {
  private javax.a.a_2<UiEventFactory> uiKitProvider;

  private javax.a.a_2<String> tokenProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<ServiceProvider> serviceProvider;

  private javax.a.a_2<SessionRepository> sessionRepositoryProvider;

  private javax.a.a_2<Hasher> hasherProvider;

  private javax.a.a_2<UniqueId> uniqueIdProvider;

  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<AppKey> appKeyProvider;

  private javax.a.a_2<AppSecret> appSecretProvider;

  private javax.a.a_2<ApiResult> apiResultProvider;

  private javax.a.a_2<PasswordChangeClient> passwordChangeClientProvider;

  private javax.a.a_2<UserChangePasswordPresenter> presenterProvider;

  private b.a_2<UserChangePasswordActivity> membersInjector;

  private DaggerPasswordComponent(DaggerPasswordComponentBuilder builder) {
    // Java asserts run only when enabled. build() passes itself, so builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static PasswordComponent.PasswordComponentBuilder builder() {
    return new DaggerPasswordComponentBuilder();
  }

  /**
   * Fields are filled in dependency order. Each factory receives the provider fields as they stand
   * at that moment, so moving an assignment above one it reads would pass null. For example,
   * contextProvider must come before appKeyProvider and appSecretProvider, and apiResultProvider
   * before passwordChangeClientProvider.
   */
  private void initialize(final DaggerPasswordComponentBuilder builder) {

    this.uiKitProvider = b.a.a_2.a(UiKitFactory.create(builder.appModule));

    this.tokenProvider = b.a.c_2.a(builder.token);

    this.applicationProvider = b.a.c_2.a(builder.application);

    this.serviceProvider =
        b.a.a_2.a(
            StorageFactory.create(builder.appModule, applicationProvider));

    this.sessionRepositoryProvider =
        b.a.a_2.a(UiFactory.create(builder.appModule, serviceProvider));

    this.hasherProvider = HasherFactory.create(builder.injectModule);

    this.uniqueIdProvider = UniqueIdFactory.create(builder.injectModule);

    this.contextProvider =
        b.a.a_2.a(
            ContextFactory.create(builder.appModule, applicationProvider));

    this.appKeyProvider =
        b.a.a_2.a(
            UserFactory.create(builder.appModule, contextProvider));

    this.appSecretProvider =
        b.a.a_2.a(
            UserPrefsFactory.create(builder.appModule, contextProvider));

    this.apiResultProvider =
        b.a.a_2.a(
            CProviderFactory.create(
                builder.channelModule, appKeyProvider, appSecretProvider));

    this.passwordChangeClientProvider =
        b.a.a_2.a(
            HProviderFactory.create(builder.channelModule, apiResultProvider));

    // This provider is not wrapped, and UserChangePasswordPresenterFactory builds a new presenter
    // on every call, so each inject gets its own presenter.
    this.presenterProvider =
        UserChangePasswordPresenterFactory.create(
            b.a.d_2.a(),
            tokenProvider,
            sessionRepositoryProvider,
            hasherProvider,
            uniqueIdProvider,
            passwordChangeClientProvider);

    this.membersInjector =
        ChangePasswordActivityMembersInjector.create(uiKitProvider, presenterProvider);
  }

  @Override
  public void inject(UserChangePasswordActivity activity) {
    membersInjector.a(activity);
  }

  private static final class DaggerPasswordComponentBuilder implements PasswordComponent.PasswordComponentBuilder {
    private AppModule appModule;

    private InjectModule injectModule;

    private ChannelModule channelModule;

    private Application application;

    private String token;

    private DaggerPasswordComponentBuilder() {
    }

    /**
     * No setters exist for the modules, so they are always created here. Application and token are
     * required: a missing token fails with "java.lang.String must be set".
     */
    @Override
    public PasswordComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (injectModule == null) {
        this.injectModule = new InjectModule();
      }
      if (channelModule == null) {
        this.channelModule = new ChannelModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (token == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordComponent(this);
    }

    @Override
    public PasswordComponent.PasswordComponentBuilder setApplication(Application application) {
      return application(application);
    }

    public DaggerPasswordComponentBuilder application(Application application) {
      this.application = b.a.e_2.a(application);
      return this;
    }

    @Override
    public PasswordComponent.PasswordComponentBuilder setToken(String token) {
      return token(token);
    }

    public DaggerPasswordComponentBuilder token(String token) {
      this.token = b.a.e_2.a(token);
      return this;
    }
  }
}
