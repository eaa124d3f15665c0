/*
 * Builds and wires the object graph for the user screens. The Builder collects an Application and
 * module instances, and build() fills in default modules and insists on the Application.
 * initialize then creates every provider in dependency order, because each create call reads
 * fields assigned before it; a field read before its assignment would be passed as null. Providers
 * wrapped in DoubleCheck create their object once per component instance, while presenter
 * factories build a new presenter on each get(). Each inject method hands its target to the
 * matching MembersInjector, which sets the shared UiEventFactory and a fresh presenter.
 */
package fm.rewindit.player.ui.app.user;

import android.app.Application;
import android.content.Context;

import dagger.internal.MembersInjectors;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.PasswordResetClient;
import fm.rewindit.api.component.provider.SignUp;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.api.notification.NotificationListLoader;
import fm.rewindit.api.notification.UnseenCounter;
import fm.rewindit.api.preferences.PreferencesClient;
import fm.rewindit.api.preferences.remote.PreferencesUpdater;
import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription2.LoadFirstPageUseCase;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ApiResultFactory;
import fm.rewindit.player.ChannelModule;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.JobFactory;
import fm.rewindit.player.JobModule;
import fm.rewindit.player.JobStateFactory;
import fm.rewindit.player.MarkSeenUseCaseFactory;
import fm.rewindit.player.NotificationListLoaderFactory;
import fm.rewindit.player.PasswordResetClientFactory;
import fm.rewindit.player.PlayerServicesModule;
import fm.rewindit.player.ProvideEngineFactory;
import fm.rewindit.player.ProvideSinkFactory;
import fm.rewindit.player.ServicesFactory;
import fm.rewindit.player.SignUpFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.DataModule;
import fm.rewindit.player.UnseenCounterFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.inject.UniqueIdFactory;
import fm.rewindit.player.inject.UniqueId;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.inject.HasherFactory;
import fm.rewindit.player.ui.app.user.join.UserJoinActivity;
import fm.rewindit.player.ui.app.user.join.UserJoinActivity_MembersInjector;
import fm.rewindit.player.ui.app.user.join.UserJoinPresenter;
import fm.rewindit.player.ui.app.user.join.UserJoinPresenter_Factory;
import fm.rewindit.player.ui.app.user.profile.UserProfileFragment;
import fm.rewindit.player.ui.app.user.profile.UserProfileFragmentMembersInjector;
import fm.rewindit.player.ui.app.user.profile.UserProfilePresenter;
import fm.rewindit.player.ui.app.user.profile.UserProfilePresenterFactory;
import fm.rewindit.player.ui.app.user.profile.notification.UserProfileNotificationFragment;
import fm.rewindit.player.ui.app.user.profile.notification.UserProfileNotificationFragmentMembersInjector;
import fm.rewindit.player.ui.app.user.profile.notification.UserProfileNotificationPresenterFactory;
import fm.rewindit.player.ui.app.user.profile.preferences.UserProfilePreferencesFragment;
import fm.rewindit.player.ui.app.user.profile.preferences.UserProfilePreferencesFragmentMembersInjector;
import fm.rewindit.player.ui.app.user.profile.preferences.UserProfilePreferencesPresenterFactory;
import fm.rewindit.player.ui.app.user.profile.subscription.UserProfileSubscriptionFragment;
import fm.rewindit.player.ui.app.user.profile.subscription.UserProfileSubscriptionFragmentMembersInjector;
import fm.rewindit.player.ui.app.user.profile.subscription.UserProfileSubscriptionPresenterFactory;
import fm.rewindit.player.ui.app.user.resetPassword.ResetPasswordActivityMembersInjector;
import fm.rewindit.player.ui.app.user.resetPassword.UserResetPasswordActivity;
import fm.rewindit.player.ui.app.user.resetPassword.UserResetPasswordPresenter;
import fm.rewindit.player.ui.app.user.resetPassword.UserResetPasswordPresenterFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class DaggerUserComponent implements UserComponent {
  /**
   * InstanceFactory hands back the Application given to the Builder on every get(), so everything
   * derived from it uses that one instance.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceProvider> apiClientProvider;

  private Provider<SessionRepository> apiServiceProvider;

  private Provider<UiEventFactory> uiKitProvider;

  private dagger.MembersInjector<UserActivity> userActivityInjector;

  private Provider<UserPresenter> userPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<AppKey> requestFactoryProvider;

  private Provider<AppSecret> requestHelperProvider;

  private Provider<PreferencesClient> clientProvider;

  private Provider<PreferencesUpdater> preferencesApiProvider;

  /**
   * Raw Provider whose get() builds a new preferences presenter each time. It is consumed only by
   * userProfilePreferencesInjector.
   */
  private Provider preferencesPresenterProvider;

  private dagger.MembersInjector<UserProfilePreferencesFragment> userProfilePreferencesInjector;

  private Provider<Services> apiRepositoryProvider;

  private Provider<UnseenCounter> apiRemoteProvider;

  private Provider<UserProfilePresenter> userProfilePresenterProvider;

  private dagger.MembersInjector<UserProfileFragment> userProfileInjector;

  private Provider<NotificationListLoader> notificationRepositoryProvider;

  private Provider<MarkSeenUseCase> notificationApiProvider;

  private Provider notificationPresenterProvider;

  private dagger.MembersInjector<UserProfileNotificationFragment> userProfileNotificationInjector;

  private Provider<Injector> apiProvider;

  private Provider<LoadFirstPageUseCase> subscriptionRepositoryProvider;

  private Provider subscriptionPresenterProvider;

  private dagger.MembersInjector<UserProfileSubscriptionFragment> userProfileSubscriptionInjector;

  private Provider<ApiResult> joinApiProvider;

  private Provider<SignUp> joinRepositoryProvider;

  private Provider<Hasher> storeProvider;

  private Provider<UniqueId> cacheProvider;

  private Provider<UserJoinPresenter> userJoinPresenterProvider;

  private dagger.MembersInjector<UserJoinActivity> userJoinInjector;

  private Provider<PasswordResetClient> resetPasswordApiProvider;

  private Provider<UserResetPasswordPresenter> userResetPasswordPresenterProvider;

  private dagger.MembersInjector<UserResetPasswordActivity> userResetPasswordInjector;

  /**
   * Reached only through Builder.build(), after every module field is non-null and the Application
   * has been checked.
   */
  private DaggerUserComponent(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder starts with no modules and no Application. build() supplies the modules,
   * but application(...) must be called first.
   */
  public static UserComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached, so all seven MembersInjectors in one component hand the same UiEventFactory instance
    // to their targets.
    this.uiKitProvider = dagger.internal.DoubleCheck.provider(UiKitFactory.create(builder.appModule));
    this.applicationProvider = dagger.internal.InstanceFactory.create(builder.applicationInstance);
    // Storage and session form a chain: Application, then ServiceProvider, then SessionRepository.
    // apiServiceProvider is passed to every presenter factory below, so all presenters built by
    // one component share one SessionRepository.
    this.apiClientProvider =
      dagger.internal.DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));
    this.apiServiceProvider = dagger.internal.DoubleCheck.provider(UiFactory.create(builder.appModule, apiClientProvider));
    // userPresenterProvider is used as created, and UserPresenterFactory.get() constructs a new
    // UserPresenter on each call.
    this.userPresenterProvider = UserPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider);
    this.userActivityInjector =
        UserActivityMembersInjector.create(uiKitProvider, userPresenterProvider);
    // Cached Context derived from the Application through appModule. It is the only input to the
    // AppKey and AppSecret providers.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule, applicationProvider));
    // requestFactoryProvider and requestHelperProvider yield AppKey and AppSecret from the
    // context. Both are shared by JobFactory, ProvideEngineFactory and ApiResultFactory, so
    // changing either affects preferences, subscriptions and auth together.
    this.requestFactoryProvider = dagger.internal.DoubleCheck.provider(UserFactory.create(builder.appModule, contextProvider));
    this.requestHelperProvider =
        dagger.internal.DoubleCheck.provider(UserPrefsFactory.create(builder.appModule, contextProvider));
    // The preferences chain: key and secret feed a PreferencesClient through apiModule, and that
    // client feeds the cached PreferencesUpdater.
    this.clientProvider =
        dagger.internal.DoubleCheck.provider(
            JobFactory.create(
                builder.apiModule, requestFactoryProvider, requestHelperProvider));
    this.preferencesApiProvider =
        dagger.internal.DoubleCheck.provider(JobStateFactory.create(builder.apiModule, clientProvider));
    // Not cached: each fragment injection gets a new preferences presenter over the shared updater
    // and session.
    this.preferencesPresenterProvider =
        UserProfilePreferencesPresenterFactory.create(
            MembersInjectors.noOp(), preferencesApiProvider, apiServiceProvider);
    this.userProfilePreferencesInjector =
        UserProfilePreferencesFragmentMembersInjector.create(
            uiKitProvider, preferencesPresenterProvider);
    // One cached Services instance per component. The unseen counter, notification loader and
    // mark-seen use case all draw on it.
    this.apiRepositoryProvider =
        dagger.internal.DoubleCheck.provider(ServicesFactory.create(builder.uiModule, applicationProvider));
    this.apiRemoteProvider =
        dagger.internal.DoubleCheck.provider(UnseenCounterFactory.create(builder.uiModule, apiRepositoryProvider));
    this.userProfilePresenterProvider =
        UserProfilePresenterFactory.create(MembersInjectors.noOp(), apiRemoteProvider, apiServiceProvider);
    this.userProfileInjector =
        UserProfileFragmentMembersInjector.create(uiKitProvider, userProfilePresenterProvider);
    this.notificationRepositoryProvider =
        dagger.internal.DoubleCheck.provider(NotificationListLoaderFactory.create(builder.uiModule, apiRepositoryProvider));
    this.notificationApiProvider =
        dagger.internal.DoubleCheck.provider(MarkSeenUseCaseFactory.create(builder.uiModule, apiRepositoryProvider));
    this.notificationPresenterProvider =
        UserProfileNotificationPresenterFactory.create(
            MembersInjectors.noOp(),
            notificationRepositoryProvider,
            notificationApiProvider,
            apiServiceProvider);
    this.userProfileNotificationInjector =
        UserProfileNotificationFragmentMembersInjector.create(
            uiKitProvider, notificationPresenterProvider);
    // The subscription chain needs key, secret and the Application to build the Injector, which in
    // turn feeds LoadFirstPageUseCase.
    this.apiProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideEngineFactory.create(
                builder.profileModule,
                requestFactoryProvider,
                requestHelperProvider,
                applicationProvider));
    this.subscriptionRepositoryProvider =
        dagger.internal.DoubleCheck.provider(ProvideSinkFactory.create(builder.profileModule, apiProvider));
    this.subscriptionPresenterProvider =
        UserProfileSubscriptionPresenterFactory.create(
            MembersInjectors.noOp(), subscriptionRepositoryProvider, apiServiceProvider);
    this.userProfileSubscriptionInjector =
        UserProfileSubscriptionFragmentMembersInjector.create(
            uiKitProvider, subscriptionPresenterProvider);
    // These two are not wrapped in DoubleCheck, so every get() goes straight to the factory.
    // UserJoinPresenter receives the factory's result on each construction.
    this.storeProvider = HasherFactory.create(builder.storageModule);
    this.cacheProvider = UniqueIdFactory.create(builder.storageModule);
    // builder.authModule is a ChannelModule. The single ApiResult provider backs both sign-up and
    // password reset.
    this.joinApiProvider =
        dagger.internal.DoubleCheck.provider(
            ApiResultFactory.create(
                builder.authModule, requestFactoryProvider, requestHelperProvider));
    this.joinRepositoryProvider =
        dagger.internal.DoubleCheck.provider(SignUpFactory.create(builder.authModule, joinApiProvider));
    // The join presenter combines the session, the Hasher, the UniqueId and the cached SignUp
    // built on the shared ApiResult.
    this.userJoinPresenterProvider =
        UserJoinPresenter_Factory.create(
            MembersInjectors.noOp(), apiServiceProvider, storeProvider, cacheProvider, joinRepositoryProvider);
    this.userJoinInjector =
        UserJoinActivity_MembersInjector.create(uiKitProvider, userJoinPresenterProvider);
    this.resetPasswordApiProvider =
        dagger.internal.DoubleCheck.provider(PasswordResetClientFactory.create(builder.authModule, joinApiProvider));
    this.userResetPasswordPresenterProvider =
        UserResetPasswordPresenterFactory.create(
            MembersInjectors.noOp(), resetPasswordApiProvider, apiServiceProvider);
    this.userResetPasswordInjector =
        ResetPasswordActivityMembersInjector.create(
            uiKitProvider, userResetPasswordPresenterProvider);
  }

  /**
   * Each call injects a newly built presenter, so injecting the same object twice replaces its
   * presenter.
   */
  @Override
  public void injectUserActivity(UserActivity activity) {
    userActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectUserJoinActivity(UserJoinActivity activity) {
    userJoinInjector.injectMembers(activity);
  }

  @Override
  public void injectUserProfileFragment(UserProfileFragment fragment) {
    userProfileInjector.injectMembers(fragment);
  }

  @Override
  public void injectUserProfileNotificationFragment(UserProfileNotificationFragment fragment) {
    userProfileNotificationInjector.injectMembers(fragment);
  }

  @Override
  public void injectUserProfilePreferencesFragment(UserProfilePreferencesFragment fragment) {
    userProfilePreferencesInjector.injectMembers(fragment);
  }

  @Override
  public void injectUserProfileSubscriptionFragment(UserProfileSubscriptionFragment fragment) {
    userProfileSubscriptionInjector.injectMembers(fragment);
  }

  @Override
  public void injectUserResetPasswordActivity(UserResetPasswordActivity activity) {
    userResetPasswordInjector.injectMembers(activity);
  }

  /**
   * Module fields stay null until build(). The Application field is the only one set from outside.
   */
  private static final class Builder implements UserComponent.Builder {
    private AppModule appModule;

    private PlayerServicesModule profileModule;

    private Application applicationInstance;

    /**
     * This is the AppModule class from the inject package, distinct from the imported AppModule
     * held in appModule.
     */
    private fm.rewindit.player.inject.AppModule storageModule;

    private JobModule apiModule;

    private ChannelModule authModule;

    private DataModule uiModule;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here, at the call, rather than later in build().
      this.applicationInstance = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder setApplication(Application application) {
      // Alias of application(...), with the same null check.
      return application(application);
    }

    @Override
    public UserComponent build() {
      // No module setters exist on this Builder, so each build() creates fresh default instances
      // of all six modules.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (uiModule == null) {
        this.uiModule = new DataModule();
      }
      if (apiModule == null) {
        this.apiModule = new JobModule();
      }
      if (profileModule == null) {
        this.profileModule = new PlayerServicesModule();
      }
      if (storageModule == null) {
        this.storageModule = new fm.rewindit.player.inject.AppModule();
      }
      if (authModule == null) {
        this.authModule = new ChannelModule();
      }
      // The Application check runs after the module defaults. Without it, build() throws
      // IllegalStateException naming android.app.Application.
      if (applicationInstance == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }
  }
}
