package fm.rewindit.player.ui.app.user;

import android.app.Application;
import android.content.Context;

import b.a.d_2;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.component.AuthClient;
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
import fm.rewindit.api.subscription.SubscriptionClient;
import fm.rewindit.api.subscription2.LoadFirstPageUseCase;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.AuthClientFactory;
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
import fm.rewindit.player.UiModule;
import fm.rewindit.player.UnseenCounterFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.inject.CacheFactory;
import fm.rewindit.player.inject.LocalIdFileSystem;
import fm.rewindit.player.inject.StorageModule;
import fm.rewindit.player.inject.StoreFactory;
import fm.rewindit.player.inject.ValidationSharedPrefs;
import fm.rewindit.player.ui.app.user.join.UserJoinActivity;
import fm.rewindit.player.ui.app.user.join.UserJoinActivityMembersInjector;
import fm.rewindit.player.ui.app.user.join.UserJoinPresenter;
import fm.rewindit.player.ui.app.user.join.UserJoinPresenterFactory;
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

import javax.a.a_2;

/**
 * Builds the whole provider graph once, in initialize(). Each inject method then fills the fields
 * of one screen type.
 */
public final class DaggerUserComponent implements UserComponent {
  private a_2<Application> applicationProvider;

  private a_2<ServiceProvider> apiClientProvider;

  private a_2<SessionRepository> apiServiceProvider;

  private a_2<UiEventFactory> uiKitProvider;

  private b.a_2<UserActivity> userActivityInjector;

  private a_2<UserPresenter> userPresenterProvider;

  private a_2<Context> contextProvider;

  private a_2<AppKey> requestFactoryProvider;

  private a_2<AppSecret> requestHelperProvider;

  private a_2<PreferencesClient> clientProvider;

  private a_2<PreferencesUpdater> preferencesApiProvider;

  private a_2 preferencesPresenterProvider;

  private b.a_2<UserProfilePreferencesFragment> userProfilePreferencesInjector;

  private a_2<Services> apiRepositoryProvider;

  private a_2<UnseenCounter> apiRemoteProvider;

  private a_2<UserProfilePresenter> userProfilePresenterProvider;

  private b.a_2<UserProfileFragment> userProfileInjector;

  private a_2<NotificationListLoader> notificationRepositoryProvider;

  private a_2<MarkSeenUseCase> notificationApiProvider;

  private a_2 notificationPresenterProvider;

  private b.a_2<UserProfileNotificationFragment> userProfileNotificationInjector;

  private a_2<SubscriptionClient> apiProvider;

  private a_2<LoadFirstPageUseCase> subscriptionRepositoryProvider;

  private a_2 subscriptionPresenterProvider;

  private b.a_2<UserProfileSubscriptionFragment> userProfileSubscriptionInjector;

  private a_2<AuthClient> joinApiProvider;

  private a_2<SignUp> joinRepositoryProvider;

  private a_2<ValidationSharedPrefs> storeProvider;

  private a_2<LocalIdFileSystem> cacheProvider;

  private a_2<UserJoinPresenter> userJoinPresenterProvider;

  private b.a_2<UserJoinActivity> userJoinInjector;

  private a_2<PasswordResetClient> resetPasswordApiProvider;

  private a_2<UserResetPasswordPresenter> userResetPasswordPresenterProvider;

  private b.a_2<UserResetPasswordActivity> userResetPasswordInjector;

  /**
   * Only build() creates this, after it has filled every module and checked that application is
   * set.
   */
  private DaggerUserComponent(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static UserComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. A provider handed to a factory must already be
   * assigned above, otherwise null would be passed in its place.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.uiKitProvider = b.a.a_2.a(UiKitFactory.create(builder.appModule));
    this.applicationProvider = b.a.c_2.a(builder.applicationInstance);
    this.apiClientProvider =
      b.a.a_2.a(StorageFactory.create(builder.appModule, applicationProvider));
    // apiServiceProvider supplies the SessionRepository that every presenter below is built with.
    this.apiServiceProvider = b.a.a_2.a(UiFactory.create(builder.appModule, apiClientProvider));
    // userPresenterProvider is used as created, and UserPresenterFactory.a() constructs a new
    // UserPresenter on each call.
    this.userPresenterProvider = UserPresenterFactory.create(d_2.a(), apiServiceProvider);
    this.userActivityInjector =
        UserActivityMembersInjector.create(uiKitProvider, userPresenterProvider);
    this.contextProvider = b.a.a_2.a(ContextFactory.create(builder.appModule, applicationProvider));
    // requestFactoryProvider and requestHelperProvider yield AppKey and AppSecret from the
    // context. Both are shared by JobFactory, ProvideEngineFactory and AuthClientFactory, so
    // changing either affects preferences, subscriptions and auth together.
    this.requestFactoryProvider = b.a.a_2.a(UserFactory.create(builder.appModule, contextProvider));
    this.requestHelperProvider =
        b.a.a_2.a(UserPrefsFactory.create(builder.appModule, contextProvider));
    // builder.apiModule is a JobModule. PreferencesClient and PreferencesUpdater both come from
    // it.
    this.clientProvider =
        b.a.a_2.a(
            JobFactory.create(
                builder.apiModule, requestFactoryProvider, requestHelperProvider));
    this.preferencesApiProvider =
        b.a.a_2.a(JobStateFactory.create(builder.apiModule, clientProvider));
    this.preferencesPresenterProvider =
        UserProfilePreferencesPresenterFactory.create(
            d_2.a(), preferencesApiProvider, apiServiceProvider);
    this.userProfilePreferencesInjector =
        UserProfilePreferencesFragmentMembersInjector.create(
            uiKitProvider, preferencesPresenterProvider);
    // builder.uiModule provides Services. The unseen counter, notification loader and mark-seen
    // use case are all derived from that one provider.
    this.apiRepositoryProvider =
        b.a.a_2.a(ServicesFactory.create(builder.uiModule, applicationProvider));
    this.apiRemoteProvider =
        b.a.a_2.a(UnseenCounterFactory.create(builder.uiModule, apiRepositoryProvider));
    this.userProfilePresenterProvider =
        UserProfilePresenterFactory.create(d_2.a(), apiRemoteProvider, apiServiceProvider);
    this.userProfileInjector =
        UserProfileFragmentMembersInjector.create(uiKitProvider, userProfilePresenterProvider);
    this.notificationRepositoryProvider =
        b.a.a_2.a(NotificationListLoaderFactory.create(builder.uiModule, apiRepositoryProvider));
    this.notificationApiProvider =
        b.a.a_2.a(MarkSeenUseCaseFactory.create(builder.uiModule, apiRepositoryProvider));
    this.notificationPresenterProvider =
        UserProfileNotificationPresenterFactory.create(
            d_2.a(),
            notificationRepositoryProvider,
            notificationApiProvider,
            apiServiceProvider);
    this.userProfileNotificationInjector =
        UserProfileNotificationFragmentMembersInjector.create(
            uiKitProvider, notificationPresenterProvider);
    // builder.profileModule is a PlayerServicesModule. Unlike the other clients, the subscription
    // client also takes the Application.
    this.apiProvider =
        b.a.a_2.a(
            ProvideEngineFactory.create(
                builder.profileModule,
                requestFactoryProvider,
                requestHelperProvider,
                applicationProvider));
    this.subscriptionRepositoryProvider =
        b.a.a_2.a(ProvideSinkFactory.create(builder.profileModule, apiProvider));
    this.subscriptionPresenterProvider =
        UserProfileSubscriptionPresenterFactory.create(
            d_2.a(), subscriptionRepositoryProvider, apiServiceProvider);
    this.userProfileSubscriptionInjector =
        UserProfileSubscriptionFragmentMembersInjector.create(
            uiKitProvider, subscriptionPresenterProvider);
    // storeProvider and cacheProvider feed only UserJoinPresenter.
    this.storeProvider = StoreFactory.create(builder.storageModule);
    this.cacheProvider = CacheFactory.create(builder.storageModule);
    // builder.authModule is a ChannelModule. The single AuthClient provider backs both sign-up and
    // password reset.
    this.joinApiProvider =
        b.a.a_2.a(
            AuthClientFactory.create(
                builder.authModule, requestFactoryProvider, requestHelperProvider));
    this.joinRepositoryProvider =
        b.a.a_2.a(SignUpFactory.create(builder.authModule, joinApiProvider));
    this.userJoinPresenterProvider =
        UserJoinPresenterFactory.create(
            d_2.a(), apiServiceProvider, storeProvider, cacheProvider, joinRepositoryProvider);
    this.userJoinInjector =
        UserJoinActivityMembersInjector.create(uiKitProvider, userJoinPresenterProvider);
    this.resetPasswordApiProvider =
        b.a.a_2.a(PasswordResetClientFactory.create(builder.authModule, joinApiProvider));
    this.userResetPasswordPresenterProvider =
        UserResetPasswordPresenterFactory.create(
            d_2.a(), resetPasswordApiProvider, apiServiceProvider);
    this.userResetPasswordInjector =
        ResetPasswordActivityMembersInjector.create(
            uiKitProvider, userResetPasswordPresenterProvider);
  }

  /**
   * Each inject method passes the instance to the members injector built for its type in
   * initialize().
   */
  @Override
  public void injectUserActivity(UserActivity activity) {
    userActivityInjector.a(activity);
  }

  @Override
  public void injectUserJoinActivity(UserJoinActivity activity) {
    userJoinInjector.a(activity);
  }

  @Override
  public void injectUserProfileFragment(UserProfileFragment fragment) {
    userProfileInjector.a(fragment);
  }

  @Override
  public void injectUserProfileNotificationFragment(UserProfileNotificationFragment fragment) {
    userProfileNotificationInjector.a(fragment);
  }

  @Override
  public void injectUserProfilePreferencesFragment(UserProfilePreferencesFragment fragment) {
    userProfilePreferencesInjector.a(fragment);
  }

  @Override
  public void injectUserProfileSubscriptionFragment(UserProfileSubscriptionFragment fragment) {
    userProfileSubscriptionInjector.a(fragment);
  }

  @Override
  public void injectUserResetPasswordActivity(UserResetPasswordActivity activity) {
    userResetPasswordInjector.a(activity);
  }

  /**
   * Only application() can be set. Every module stays null until build() fills it with a new
   * default instance.
   */
  private static final class Builder implements UserComponent.Builder {
    private AppModule appModule;

    private PlayerServicesModule profileModule;

    private Application applicationInstance;

    private StorageModule storageModule;

    private JobModule apiModule;

    private ChannelModule authModule;

    private UiModule uiModule;

    /**
     * build() still throws IllegalStateException if this was never called.
     */
    @Override
    public Builder application(Application application) {
      this.applicationInstance = b.a.e_2.a(application);
      return this;
    }

    @Override
    public UserComponent build() {
      // There are no setters for the modules, so each one here is always created with its
      // no-argument constructor.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (uiModule == null) {
        this.uiModule = new UiModule();
      }
      if (apiModule == null) {
        this.apiModule = new JobModule();
      }
      if (profileModule == null) {
        this.profileModule = new PlayerServicesModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (authModule == null) {
        this.authModule = new ChannelModule();
      }
      // Application is the only required input. Without it no component is created, even though
      // the modules above were already made.
      if (applicationInstance == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }
  }
}
