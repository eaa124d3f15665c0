/*
 * Wires the subscription objects together and fills an Injector's fields from them. The builder
 * collects an Application, an AppKey and an AppSecret, supplies a default for each module, and
 * hands itself to the private constructor. The constructor runs initialize once, which creates
 * every provider in dependency order. The network chain (base URL, HTTP client, object mapper,
 * converter factory, Retrofit, service factory), the scheduler provider, the database and the DAO
 * are cached through DoubleCheck; the factories and use cases built on them are not. inject then
 * gives the Injector to an InjectorMembers built from nine of these providers.
 */
package fm.rewindit.api.di3;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import fm.rewindit.api.ApiModule;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.AppDatabase;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppModule;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.ClientModule;
import fm.rewindit.api.ConfigModule;
import fm.rewindit.api.DatabaseModule;
import fm.rewindit.api.NotificationDaoFactory;
import fm.rewindit.api.HttpClientModule;
import fm.rewindit.api.NetworkModule;
import fm.rewindit.api.ObjectMapperModule;
import fm.rewindit.api.ResourceModule;
import fm.rewindit.api.RetrofitModule;
import fm.rewindit.api.SchedulerModule;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription.ArtistSubscriptionController;
import fm.rewindit.api.subscription.ArtistSubscriptionControllerFactory;
import fm.rewindit.api.subscription.CategorySubscriber;
import fm.rewindit.api.subscription.CategorySubscriberFactory;
import fm.rewindit.api.subscription.CategorySubscriptionController;
import fm.rewindit.api.subscription.CategorySubscriptionControllerFactory;
import fm.rewindit.api.subscription.SimpleSubscriber;
import fm.rewindit.api.subscription.SimpleSubscriberFactory;
import fm.rewindit.api.subscription.SubscriptionHolder;
import fm.rewindit.api.subscription.SubscriptionHolderFactory;
import fm.rewindit.api.subscription.SubscriptionRequester;
import fm.rewindit.api.subscription.SubscriptionRequesterFactory;
import fm.rewindit.api.subscription.SubscriptionService;
import fm.rewindit.api.subscription.SubscriptionServiceModule;
import fm.rewindit.api.subscription.SubscriptionServiceProvider;
import fm.rewindit.api.subscription2.InsertSubscriptionUseCase;
import fm.rewindit.api.subscription2.InsertSubscriptionUseCaseProvider;
import fm.rewindit.api.subscription2.LoadFirstPageUseCase;
import fm.rewindit.api.subscription2.LoadFirstPageUseCaseProvider;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCaseProvider;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCase;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCaseProvider;
import fm.rewindit.api.subscription2.SubscriptionDao;
import fm.rewindit.api.subscription2.UnsubscribeUseCase;
import fm.rewindit.api.subscription2.UnsubscribeUseCaseProvider;

import javax.inject.Provider;

/**
 * Keeps one provider per binding. Each is assigned only in initialize, which runs once from the
 * constructor, so a component and its cached values live as long as whatever holds the component.
 */
final class AppComponent implements Component {
  private Provider<SubscriptionDao> dataSourceProvider;
  private MembersInjector<Injector> injectorMembers;

  private Provider<String> baseUrlProvider;
  private Provider<OkHttpClient> httpClientProvider;
  private Provider<ObjectMapper> objectMapperProvider;
  private Provider<retrofit2.Converter.Factory> clientBuilderProvider;
  private Provider<Retrofit> okHttpProvider;
  private Provider<ApiServiceFactory<SubscriptionService>> apiProvider;
  private Provider<SchedulerProvider> schedulerProvider;
  private Provider<SubscriptionHolder> feedRepositoryProvider;
  private Provider<SubscriptionRequester> syncManagerProvider;
  private Provider<SimpleSubscriber> feedLoaderProvider;
  private Provider<CategorySubscriber> subscriptionRepoProvider2;
  private Provider<ArtistSubscriptionController> playbackPresenterProvider;
  private Provider<CategorySubscriptionController> playbackServiceProvider;
  private Provider<LoadSubscriptionUseCase> notifierProvider;
  private Provider<LoadFirstPageUseCase> widgetProvider;

  private Provider<android.app.Application> applicationProvider;
  private Provider<AppDatabase> databaseProvider;
  private Provider<InsertSubscriptionUseCase> episodeStoreProvider;
  private Provider<UnsubscribeUseCase> playlistStoreProvider2;
  private Provider<ReplaceSubscriptionsUseCase> downloadStoreProvider;
  /**
   * Reached only from AppComponentBuilder.build, which has already checked the required inputs and
   * filled in the default modules.
   */
  private AppComponent(AppComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point used by Injector. Each call returns a new, empty builder, so two separate builds
   * share no cached instances.
   */
  public static Component.ComponentBuilder builder() {  
    return new AppComponentBuilder();
  }

  /**
   * Each create call receives the current value of the fields passed to it. A provider must
   * therefore be assigned before any line that takes it as an argument, or the later factory would
   * hold null. For example, okHttpProvider needs baseUrlProvider, httpClientProvider and
   * clientBuilderProvider, and all three are set above it.
   */
  private void initialize(final AppComponentBuilder builder) {
    // Providers passed through DoubleCheck.provider are kept in that wrapped form. The factory and use-case
    // providers further down are used as created.
    this.baseUrlProvider = dagger.internal.DoubleCheck
      .provider(ConfigModule.create(builder.appModule));
    this.httpClientProvider = dagger.internal.DoubleCheck
      .provider(ClientModule.create(builder.appModule));
    this.objectMapperProvider = dagger.internal.DoubleCheck
      .provider(ObjectMapperModule.create(builder.storageModule));
    // The converter factory is built on the cached object mapper, so one mapper instance serves it
    // for the life of this component.
    this.clientBuilderProvider = dagger.internal.DoubleCheck
      .provider(RetrofitModule.create(
        builder.storageModule,
        this.objectMapperProvider));
    this.okHttpProvider = dagger.internal.DoubleCheck
      .provider(HttpClientModule.create(
        builder.storageModule,
        this.baseUrlProvider,
        this.httpClientProvider,
        this.clientBuilderProvider));
    // The service factory takes both the Retrofit provider and the converter factory provider.
    this.apiProvider = dagger.internal.DoubleCheck
      .provider(SubscriptionServiceProvider.create(
        builder.playbackModule,
        this.okHttpProvider,
        this.clientBuilderProvider));
    this.schedulerProvider = dagger.internal.DoubleCheck
      .provider(SchedulerModule.create(builder.dataModule));
    // Not wrapped in DoubleCheck, so no caching is added at this step. It reads the cached service
    // factory and the cached scheduler provider.
    this.feedRepositoryProvider = SubscriptionHolderFactory
      .create(
        this.apiProvider,
        this.schedulerProvider);
    // Wraps the builder's Application so it can be passed where a Provider is expected. The
    // builder has already rejected null here.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The database and DAO are cached, so all five use cases below share one DAO instance per
    // component.
    this.databaseProvider = dagger.internal.DoubleCheck
      .provider(DatabaseModule.create(
        builder.cacheModule,
        this.applicationProvider));
    this.dataSourceProvider = dagger.internal.DoubleCheck
      .provider(NotificationDaoFactory.create(
        builder.cacheModule,
        this.databaseProvider));
    // The insert and unsubscribe use cases only feed the requester and SimpleSubscriber factories
    // below; the Injector does not receive them itself.
    this.episodeStoreProvider = InsertSubscriptionUseCaseProvider
      .create(
        this.dataSourceProvider,
        this.schedulerProvider);
    // The requester combines the service factory with the insert use case, and both controllers
    // below depend on it.
    this.syncManagerProvider = SubscriptionRequesterFactory
      .create(
        this.apiProvider,
        this.episodeStoreProvider,
        this.schedulerProvider);
    this.playlistStoreProvider2 = UnsubscribeUseCaseProvider
      .create(
        this.dataSourceProvider,
        this.schedulerProvider);
    // SimpleSubscriber gets the unsubscribe use case, while CategorySubscriber below gets the
    // replace use case.
    this.feedLoaderProvider = SimpleSubscriberFactory
      .create(
        this.apiProvider,
        this.schedulerProvider,
        this.playlistStoreProvider2);
    this.downloadStoreProvider = ReplaceSubscriptionsUseCaseProvider
      .create(
        this.dataSourceProvider,
        this.schedulerProvider);
    this.subscriptionRepoProvider2 = CategorySubscriberFactory
      .create(
        this.apiProvider,
        this.downloadStoreProvider,
        this.schedulerProvider);
    // The no-op members injector adds nothing after construction. Both controllers receive only
    // the same two providers, the requester and the simple subscriber.
    this.playbackPresenterProvider = ArtistSubscriptionControllerFactory
      .create(
        MembersInjectors.noOp(),
        this.syncManagerProvider,
        this.feedLoaderProvider);
    this.playbackServiceProvider = CategorySubscriptionControllerFactory
      .create(
        MembersInjectors.noOp(),
        this.syncManagerProvider,
        this.feedLoaderProvider);
    this.notifierProvider = LoadSubscriptionUseCaseProvider
      .create(
        this.dataSourceProvider,
        this.schedulerProvider);
    this.widgetProvider = LoadFirstPageUseCaseProvider
      .create(
        this.dataSourceProvider,
        this.schedulerProvider);

    // Argument position decides which Injector field each provider fills. For example, the first
    // goes to Injector.playback and the last, the replace use case, to Injector.listenHistory.
    injectorMembers = InjectorMembers
      .create(
        this.feedRepositoryProvider,
        this.syncManagerProvider,
        this.feedLoaderProvider,
        this.subscriptionRepoProvider2,
        this.playbackPresenterProvider,
        this.playbackServiceProvider,
        this.notifierProvider,
        this.widgetProvider,
        this.downloadStoreProvider);
  }

  @Override
  public void inject(Injector injector) {
    // A null Injector makes InjectorMembers throw NullPointerException. Calling inject again asks
    // every provider anew and overwrites all nine fields.
    injectorMembers.injectMembers(injector);
  }

  /**
   * Collects the three required inputs. The module fields have no setters, so build always creates
   * them itself.
   */
  private static final class AppComponentBuilder implements Component.ComponentBuilder {
    private Application application;
    private AppKey settings;
    private AppSecret callbacks;
    private ApiModule appModule;
    private ResourceModule storageModule;
    private SubscriptionServiceModule playbackModule;
    private AppModule dataModule;
    private NetworkModule cacheModule;

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
     * field that is still unset can only mean its setter was never called.
     */
    public AppComponentBuilder setApplication(Application application) {  
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public AppComponentBuilder setSettings(AppKey settings) {  
      this.settings = Preconditions.checkNotNull(settings);
      return this;
    }

    public AppComponentBuilder setCallbacks(AppSecret callbacks) {  
      this.callbacks = Preconditions.checkNotNull(callbacks);
      return this;
    }

    @Override
    public Component build() {  
      // Defaults are filled before the checks. The required inputs are checked in the order
      // AppKey, AppSecret, Application, so when several are missing only the first one is named in
      // the message.
      if (appModule == null)
      {
        this.appModule = new ApiModule();
      }
      if (storageModule == null)
      {
        this.storageModule = new ResourceModule();
      }
      if (playbackModule == null)
      {
        this.playbackModule = new SubscriptionServiceModule();
      }
      if (dataModule == null)
      {
        this.dataModule = new AppModule();
      }
      if (cacheModule == null)
      {
        this.cacheModule = new NetworkModule();
      }
      if (settings == null)
      {
        throw new IllegalStateException(AppKey.class.getCanonicalName() + " must be set");
      }
      if (callbacks == null)
      {
        throw new IllegalStateException(AppSecret.class.getCanonicalName() + " must be set");
      }
      if (application == null)
      {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed on, and initialize reads its module and application fields.
      return new AppComponent(this);
    }
  }
}
