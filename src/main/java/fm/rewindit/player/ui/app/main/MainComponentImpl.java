/*
 * Wires the main screen's object graph. initialize builds one Provider per dependency from the
 * factory classes and the module instances held by the Builder, then combines them into members
 * injectors for MainActivity and its three page fragments. Providers wrapped in DoubleCheck hand
 * out one shared instance per component. The presenter providers are plain factories, so every
 * injection gets a new presenter. A component is obtained through builder(), which requires an
 * Application and fills in default modules.
 */
package fm.rewindit.player.ui.app.main;

import android.app.Application;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.aggregation.ApiClient;
import fm.rewindit.api.aggregation.service.AggregationRequester;
import fm.rewindit.api.artist.ArtistListLoader;
import fm.rewindit.api.artist2.HomeScreen;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.feed.load.FeedLoader;
import fm.rewindit.api.feed.load.PagingLoader;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.notification.UnseenCounter;
import fm.rewindit.player.ApiFactory;
import fm.rewindit.player.AppCacheFactory;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.DataModule;
import fm.rewindit.player.FeedModule;
import fm.rewindit.player.PlaybackFactory;
import fm.rewindit.player.PlaybackModule;
import fm.rewindit.player.PlaybackModule2;
import fm.rewindit.player.PlaybackStateFactory;
import fm.rewindit.player.PlayerFactory;
import fm.rewindit.player.ProvideConfigFactory;
import fm.rewindit.player.ProvideControllerFactory;
import fm.rewindit.player.ServicesFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.UnseenCounterFactory;
import fm.rewindit.player.FeedLoaderFactory;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.main.listen.MainListenFragment;
import fm.rewindit.player.ui.app.main.listen.MainListenFragment_MembersInjector;
import fm.rewindit.player.ui.app.main.listen.MainListenPresenter;
import fm.rewindit.player.ui.app.main.listen.MainListenPresenter_Factory;
import fm.rewindit.player.ui.app.main.live.MainLiveFragment;
import fm.rewindit.player.ui.app.main.live.MainLiveFragment_MembersInjector;
import fm.rewindit.player.ui.app.main.live.MainLivePresenter;
import fm.rewindit.player.ui.app.main.live.MainLivePresenter_Factory;
import fm.rewindit.player.ui.app.main.upcoming.MainUpcomingFragment;
import fm.rewindit.player.ui.app.main.upcoming.MainUpcomingFragment_MembersInjector;
import fm.rewindit.player.ui.app.main.upcoming.MainUpcomingPresenter;
import fm.rewindit.player.ui.app.main.upcoming.MainUpcomingPresenter_Factory;
import fm.rewindit.player.ui.kit.UiEventFactory;
import javax.inject.Provider;

public final class MainComponentImpl implements MainComponent {
  private Provider<Application> applicationProvider;

  private Provider<UnseenCounter> dataCoordinatorProvider;

  private Provider<AggregationRequester> sourceProvider;

  private Provider<SessionRepository> cacheProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityInjector;

  private Provider<MainLivePresenter> liveMainPresenterProvider;

  private MembersInjector<MainLiveFragment> liveFragmentInjector;

  private Provider<PodcastHost> listenStoreProvider;

  private Provider<PagingLoader> listenServiceProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<MainListenPresenter> listenPresenterProvider;

  private MembersInjector<MainListenFragment> listenFragmentInjector;

  private Provider<FeedLoader> upcomingSourceProvider;

  private Provider<MainUpcomingPresenter> upcomingPresenterProvider;

  private MembersInjector<MainUpcomingFragment> upcomingFragmentInjector;

  private MainComponentImpl(Builder builder) {
    assert builder != null;
    // All providers are built here in the constructor, so the inject methods can use them as soon
    // as build returns.
    initialize(builder);
  }

  public static MainComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first object it creates, so every consumer within this
    // component shares that instance.
    this.uiKitProvider = DoubleCheck.provider(UiKitFactory.create(builder.appModule));
    // InstanceFactory always returns the Application given to the builder.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Each provider must be created after the providers it takes as arguments. For example,
    // serviceProvider needs applicationProvider, and dataCoordinatorProvider in turn needs
    // serviceProvider. Moving a line above its inputs would pass a null field.
    this.serviceProvider =
        DoubleCheck.provider(ServicesFactory.create(builder.module, applicationProvider));
    this.dataCoordinatorProvider =
        DoubleCheck.provider(UnseenCounterFactory.create(builder.module, serviceProvider));
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.appModule, applicationProvider));
    // sessionProvider and preferencesProvider both depend on contextProvider. Both are shared by
    // the repository, player and listen-store factories below.
    this.sessionProvider = DoubleCheck.provider(UserFactory.create(builder.appModule, contextProvider));
    this.preferencesProvider =
        DoubleCheck.provider(UserPrefsFactory.create(builder.appModule, contextProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            ApiFactory.create(
                builder.playbackModule, sessionProvider, preferencesProvider));
    // sourceProvider wraps repositoryProvider, so the AggregationRequester the main presenter uses
    // is built on top of the shared ApiClient.
    this.sourceProvider =
        DoubleCheck.provider(AppCacheFactory.create(builder.playbackModule, repositoryProvider));
    this.databaseProvider =
        DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));
    // cacheProvider becomes the SessionRepository argument for all four presenters.
    this.cacheProvider = DoubleCheck.provider(UiFactory.create(builder.appModule, databaseProvider));
    // This provider is not scoped: each get() builds a new MainPresenter from the shared
    // UnseenCounter, AggregationRequester and SessionRepository. MembersInjectors.noOp() means
    // nothing further is injected into it after construction.
    this.mainPresenterProvider =
        MainPresenterFactory.create(
            MembersInjectors.noOp(), dataCoordinatorProvider, sourceProvider, cacheProvider);
    // The activity receives the UiEventFactory for its error handler and a presenter from the
    // provider above.
    this.mainActivityInjector =
        MainActivityMembersInjector.create(uiKitProvider, mainPresenterProvider);
    // The live presenter depends only on the shared cacheProvider.
    this.liveMainPresenterProvider =
        MainLivePresenter_Factory.create(MembersInjectors.noOp(), cacheProvider);
    this.liveFragmentInjector =
        MainLiveFragment_MembersInjector.create(
            uiKitProvider, liveMainPresenterProvider);
    // The artist module's player and player-control providers feed only the listen presenter.
    this.playerProvider =
        DoubleCheck.provider(PlaybackFactory.create(builder.artistModule, sessionProvider, preferencesProvider));
    this.playerControlProvider =
        DoubleCheck.provider(PlaybackStateFactory.create(builder.artistModule, playerProvider));
    // listenStoreProvider feeds both the listen paging loader and the upcoming feed loader, so
    // both work from the same PodcastHost instance.
    this.listenStoreProvider =
        DoubleCheck.provider(ProvideConfigFactory.create(builder.feedModule, sessionProvider, preferencesProvider));
    this.listenServiceProvider =
        DoubleCheck.provider(ProvideControllerFactory.create(builder.feedModule, listenStoreProvider));
    this.analyticsProvider =
        DoubleCheck.provider(PlayerFactory.create(builder.appModule, applicationProvider));
    // The listen presenter is also unscoped, so each fragment injection creates a fresh one.
    this.listenPresenterProvider =
        MainListenPresenter_Factory.create(
            MembersInjectors.noOp(), playerControlProvider, listenServiceProvider, cacheProvider, analyticsProvider);
    this.listenFragmentInjector =
        MainListenFragment_MembersInjector.create(uiKitProvider, listenPresenterProvider);
    // The upcoming presenter reuses analyticsProvider, so it shares one Analytics object with the
    // listen presenter.
    this.upcomingSourceProvider = DoubleCheck.provider(FeedLoaderFactory.create(builder.feedModule, listenStoreProvider));
    this.upcomingPresenterProvider = MainUpcomingPresenter_Factory.create(MembersInjectors.noOp(), upcomingSourceProvider, cacheProvider, analyticsProvider);
    this.upcomingFragmentInjector = MainUpcomingFragment_MembersInjector.create(uiKitProvider, upcomingPresenterProvider);
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    // Each inject method only forwards to the injector prepared in initialize.
    mainActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectListenFragment(MainListenFragment fragment) {
    listenFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectLiveFragment(MainLiveFragment fragment) {
    liveFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectUpcomingFragment(MainUpcomingFragment fragment) {
    upcomingFragmentInjector.injectMembers(fragment);
  }

  private Provider<ApiClient> repositoryProvider;

  private Provider<ServiceProvider> databaseProvider;

  private Provider<Context> contextProvider;

  private Provider<UiEventFactory> uiKitProvider;

  private Provider<AppKey> sessionProvider;

  private Provider<AppSecret> preferencesProvider;

  private Provider<Services> serviceProvider;

  private Provider<HomeScreen> playerProvider;

  private Provider<ArtistListLoader> playerControlProvider;

  /**
   * Holds the Application and the module instances. From outside, only the Application can be
   * supplied, through application().
   */
  private static final class Builder implements MainComponentBuilder {
    private Application application;

    private AppModule appModule;

    private DataModule module;

    private PlaybackModule playbackModule;

    private PlaybackModule2 artistModule;

    private FeedModule feedModule;

    public Builder setApplication(Application application) {
      // Preconditions.checkNotNull rejects null right away, so build's missing-Application check
      // is reached only when application() was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MainComponent build() {
      // Any module that is still null gets a default instance.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (module == null) {
        this.module = new DataModule();
      }
      if (playbackModule == null) {
        this.playbackModule = new PlaybackModule();
      }
      if (artistModule == null) {
        this.artistModule = new PlaybackModule2();
      }
      if (feedModule == null) {
        this.feedModule = new FeedModule();
      }
      // The Application has no default, so build throws IllegalStateException when it is missing.
      // No component is created in that case.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(this);
    }

    @Override
    public MainComponentBuilder application(Application application) {
      return setApplication(application);
    }
  }
}
