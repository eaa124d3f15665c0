/*
 * Wires the objects behind the change-password screen. The builder collects an Application and a
 * reset token and defaults the three modules, and initialize then chains providers from them into
 * a presenter provider and a members injector. UserChangePasswordActivity builds one component in
 * each onCreate and calls inject, which hands the activity to
 * ChangePasswordActivityMembersInjector. Providers wrapped in DoubleCheck give one instance per
 * component; the others call their factory on each get.
 */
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
import fm.rewindit.player.ApiResultFactory;
import fm.rewindit.player.PasswordChangeClientFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.inject.HasherFactory;
import fm.rewindit.player.inject.UniqueId;
import fm.rewindit.player.inject.UniqueIdFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class DaggerPasswordComponent implements PasswordComponent {
  private javax.inject.Provider<UiEventFactory> uiKitProvider;

  private javax.inject.Provider<String> tokenProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<ServiceProvider> serviceProvider;

  private javax.inject.Provider<SessionRepository> sessionRepositoryProvider;

  private javax.inject.Provider<Hasher> hasherProvider;

  private javax.inject.Provider<UniqueId> uniqueIdProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<AppKey> appKeyProvider;

  private javax.inject.Provider<AppSecret> appSecretProvider;

  private javax.inject.Provider<ApiResult> apiResultProvider;

  private javax.inject.Provider<PasswordChangeClient> passwordChangeClientProvider;

  private javax.inject.Provider<UserChangePasswordPresenter> presenterProvider;

  private dagger.MembersInjector<UserChangePasswordActivity> membersInjector;

  /**
   * Private so that only the builder's build can create it, after the Application and the token
   * have been checked.
   */
  private DaggerPasswordComponent(DaggerPasswordComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PasswordComponent.PasswordComponentBuilder builder() {
    return new DaggerPasswordComponentBuilder();
  }

  /**
   * Each provider is created after every provider it takes as an argument; moving an assignment
   * above one of its inputs would pass a still-null field into that factory's create call. For
   * example, applicationProvider feeds serviceProvider and contextProvider, contextProvider feeds
   * appKeyProvider and appSecretProvider, both of those feed apiResultProvider, and that feeds
   * passwordChangeClientProvider.
   */
  private void initialize(final DaggerPasswordComponentBuilder builder) {

    // DoubleCheck caches the first value, so repeated get calls on this component return the same
    // UiEventFactory.
    this.uiKitProvider = dagger.internal.DoubleCheck.provider(UiKitFactory.create(builder.appModule));

    // The builder's token and Application are wrapped as constant providers; build has already
    // rejected null for both.
    this.tokenProvider = dagger.internal.InstanceFactory.create(builder.token);

    this.applicationProvider = dagger.internal.InstanceFactory.create(builder.application);

    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(
            StorageFactory.create(builder.appModule, applicationProvider));

    this.sessionRepositoryProvider =
        dagger.internal.DoubleCheck.provider(UiFactory.create(builder.appModule, serviceProvider));

    // Not wrapped in DoubleCheck, like uniqueIdProvider below: each get asks injectModule again,
    // and each new presenter receives whatever that call returns.
    this.hasherProvider = HasherFactory.create(builder.injectModule);

    this.uniqueIdProvider = UniqueIdFactory.create(builder.injectModule);

    this.contextProvider =
        dagger.internal.DoubleCheck.provider(
            ContextFactory.create(builder.appModule, applicationProvider));

    this.appKeyProvider =
        dagger.internal.DoubleCheck.provider(
            UserFactory.create(builder.appModule, contextProvider));

    this.appSecretProvider =
        dagger.internal.DoubleCheck.provider(
            UserPrefsFactory.create(builder.appModule, contextProvider));

    this.apiResultProvider =
        dagger.internal.DoubleCheck.provider(
            ApiResultFactory.create(
                builder.channelModule, appKeyProvider, appSecretProvider));

    this.passwordChangeClientProvider =
        dagger.internal.DoubleCheck.provider(
            PasswordChangeClientFactory.create(builder.channelModule, apiResultProvider));

    // noOp means no fields are injected into the presenter after construction; because this
    // factory is not cached, each presenterProvider.get builds a new presenter, while the
    // DoubleCheck-wrapped inputs are shared between them.
    this.presenterProvider =
        UserChangePasswordPresenterFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            tokenProvider,
            sessionRepositoryProvider,
            hasherProvider,
            uniqueIdProvider,
            passwordChangeClientProvider);

    this.membersInjector =
        ChangePasswordActivityMembersInjector.create(uiKitProvider, presenterProvider);
  }

  /**
   * Fills the activity's error-handler and presenter fields; calling it a second time assigns a
   * second, newly built presenter.
   */
  @Override
  public void inject(UserChangePasswordActivity activity) {
    membersInjector.injectMembers(activity);
  }

  private static final class DaggerPasswordComponentBuilder implements PasswordComponent.PasswordComponentBuilder {
    private AppModule appModule;

    private fm.rewindit.player.inject.AppModule injectModule;

    private ChannelModule channelModule;

    private Application application;

    private String token;

    private DaggerPasswordComponentBuilder() {
    }

    /**
     * Missing modules are replaced by new default instances, but Application and token have no
     * default, so build throws IllegalStateException naming the missing type.
     */
    @Override
    public PasswordComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (injectModule == null) {
        this.injectModule = new fm.rewindit.player.inject.AppModule();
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
      // Delegates to the concrete-typed setter, so both entry points share one null check.
      return application(application);
    }

    public DaggerPasswordComponentBuilder application(Application application) {
      // checkNotNull throws NullPointerException at set time, so a null Application never reaches
      // build's IllegalStateException check.
      this.application = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public PasswordComponent.PasswordComponentBuilder setToken(String token) {
      return token(token);
    }

    public DaggerPasswordComponentBuilder token(String token) {
      // A null token, which getResetPasswordToken returns when the intent has no such extra, fails
      // here with NullPointerException rather than in build.
      this.token = dagger.internal.Preconditions.checkNotNull(token);
      return this;
    }
  }
}
