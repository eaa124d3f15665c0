/*
 * Wires the object graph for the first-subscription screen. The Builder collects the Application
 * and default module instances, and the private constructor runs initialize once. inject then
 * hands the activity to a members injector, which sets the activity's error handler and presenter.
 * initialize creates providers in dependency order, so each provider exists before any provider
 * that is passed it. Every provider except the application and presenter providers is wrapped in
 * DoubleCheck and yields one shared instance per component; the presenter provider is not wrapped.
 */
package fm.rewindit.player.ui.app.user.join;

import android.app.Application;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.client.ApiClient;
import fm.rewindit.api.category.service.CategoryLoader;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription.CategorySubscriber;
import fm.rewindit.player.NewDownloadFactory;
import fm.rewindit.player.ProvideEngineFactory;
import fm.rewindit.player.ProvideHubFactory;
import fm.rewindit.player.PlayerServicesModule;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.DownloadModule;
import fm.rewindit.player.DownloadStateFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class DaggerUserFirstSubscriptionComponent implements UserFirstSubscriptionComponent {
  /**
   * Assigned last in initialize, because it takes uiKitProvider and presenterProvider and those
   * must already be set; inject delegates to it.
   */
  private MembersInjector<UserFirstSubscriptionActivity> activityMembersInjector;

  private Provider<UserFirstSubscriptionPresenter> presenterProvider;

  private Provider<UiEventFactory> uiKitProvider;

  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<Injector> injectorProvider;

  private Provider<CategorySubscriber> categorySubscriberProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<AppKey> sessionProvider;

  private Provider<AppSecret> tokenProvider;

  private Provider<CategoryLoader> downloadStateProvider;

  private Provider<ServiceProvider> serviceProviderProvider;

  private Provider<ApiClient> apiClientProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing Application and
   * filled in any unset module, so initialize can read the builder fields directly.
   */
  private DaggerUserFirstSubscriptionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static UserFirstSubscriptionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each assignment passes provider fields set by earlier lines, and a
   * field read before its assignment would still be null. For example, contextProvider needs
   * applicationProvider, sessionProvider and tokenProvider need contextProvider, and
   * apiClientProvider needs both of those.
   */
  private void initialize(final Builder builder) {

    this.uiKitProvider = DoubleCheck.provider(UiKitFactory.create(builder.appModule));

    // Wraps the Application handed to the builder; it needs no DoubleCheck because it is already a
    // single instance.
    this.applicationProvider = InstanceFactory.create(builder.application);

    this.contextProvider =
        DoubleCheck.provider(
            ContextFactory.create(builder.appModule, applicationProvider));

    this.sessionProvider =
        DoubleCheck.provider(
            UserFactory.create(builder.appModule, contextProvider));

    this.tokenProvider =
        DoubleCheck.provider(
            UserPrefsFactory.create(builder.appModule, contextProvider));

    this.apiClientProvider =
        DoubleCheck.provider(
            NewDownloadFactory.create(
                builder.downloadModule, sessionProvider, tokenProvider));

    // This CategoryLoader is the one the presenter receives as its category loader.
    this.downloadStateProvider =
        DoubleCheck.provider(
            DownloadStateFactory.create(
                builder.downloadModule, apiClientProvider));

    // Shares sessionProvider and tokenProvider with apiClientProvider, so both receive the same
    // cached AppKey and AppSecret.
    this.injectorProvider =
        DoubleCheck.provider(
            ProvideEngineFactory.create(
                builder.playerServicesModule,
                sessionProvider,
                tokenProvider,
                applicationProvider));

    // Built from injectorProvider; this is the CategorySubscriber the presenter uses to save
    // picks.
    this.categorySubscriberProvider =
        DoubleCheck.provider(
            ProvideHubFactory.create(
                builder.playerServicesModule, injectorProvider));

    this.serviceProviderProvider =
        DoubleCheck.provider(
            StorageFactory.create(builder.appModule, applicationProvider));

    // Depends on serviceProviderProvider, which in turn needs only the Application.
    this.sessionRepositoryProvider =
        DoubleCheck.provider(
            UiFactory.create(builder.appModule, serviceProviderProvider));

    // The presenter is not scoped: every injection gets a new instance
    this.presenterProvider =
        UserFirstSubscriptionPresenter_Factory.create(
            MembersInjectors.noOp(),
            downloadStateProvider,
            categorySubscriberProvider,
            sessionRepositoryProvider);

    // Keeps both provider references and calls them only when inject runs.
    this.activityMembersInjector =
        UserFirstSubscriptionActivity_MembersInjector.create(
            uiKitProvider, presenterProvider);
  }

  @Override
  public void inject(UserFirstSubscriptionActivity activity) {
    // Each call sets the activity's error handler and a presenter; passing null throws
    // NullPointerException from the injector.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Only the Application is required; build supplies default instances for the three modules.
   */
  private static final class Builder implements UserFirstSubscriptionComponent.Builder {
    private Application application;

    private AppModule appModule;

    private DownloadModule downloadModule;

    private PlayerServicesModule playerServicesModule;

    @Override
    public Builder setApplication(Application application) {
      // Rejects null right away, so a null Application fails here rather than later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public UserFirstSubscriptionComponent build() {
      // No setter is shown for any module, so build creates a new default instance for each one.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      if (playerServicesModule == null) {
        this.playerServicesModule = new PlayerServicesModule();
      }
      // Checked after the modules are defaulted; if setApplication was never called, this throws
      // with the message "android.app.Application must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserFirstSubscriptionComponent(this);
    }
  }
}
