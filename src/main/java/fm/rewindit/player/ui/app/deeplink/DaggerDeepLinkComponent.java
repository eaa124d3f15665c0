/*
 * Builds the dependency graph behind DeepLinkActivity and feeds it into DeepLinkPresenter_Factory.
 * From the Application and the parsed DeepLink it wires providers for a PodcastSubscriber, an
 * ArtistByNameSource, the SessionRepository and analytics. DeepLinkActivity creates a fresh
 * component in each onCreate through builder(), setApplication, setLinkData and build, then calls
 * inject, which sets the activity's error handler and presenter. DoubleCheck-wrapped providers
 * build their object once on first get and reuse it. The Application and the DeepLink are served
 * as the exact instances given.
 */
package fm.rewindit.player.ui.app.deeplink;

import android.app.Application;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.artist2.HomeScreen;
import fm.rewindit.api.artist.ArtistByNameSource;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastSubscriber;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.PlaybackModule2;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.PlaybackFactory;
import fm.rewindit.player.PlayerFactory;
import fm.rewindit.player.ProvideConfigFactory;
import fm.rewindit.player.ProvidePodcastSubscriberFactory;
import fm.rewindit.player.QueueFactory;
import fm.rewindit.player.FeedModule;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.ui.app.DeepLink;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class DaggerDeepLinkComponent implements DeepLinkComponent {
  private Provider<UiEventFactory> uiKitProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<AppKey> appKeyProvider;

  private Provider<AppSecret> appSecretProvider;

  private Provider<PodcastHost> podcastHostProvider;

  private Provider<PodcastSubscriber> podcastSubscriberProvider;

  private Provider<HomeScreen> homeScreenProvider;

  private Provider<ArtistByNameSource> artistByNameSourceProvider;

  private Provider<DeepLink> linkDataProvider;

  private Provider<ServiceProvider> serviceProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<fm.rewindit.player.analytics.Analytics> analyticsProvider;

  private Provider<DeepLinkPresenter> deepLinkPresenterProvider;

  private MembersInjector<DeepLinkActivity> membersInjector;

  private DaggerDeepLinkComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static DeepLinkComponent.Builder builder() {  
      return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
        // Providers are assigned in dependency order. A factory captures the provider references
        // passed to it, so each input field must be set before the line that uses it.
        this.uiKitProvider = dagger.internal.DoubleCheck.provider(UiKitFactory.create(builder.appModule));
        this.applicationProvider = InstanceFactory.create(builder.application);
        this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule, applicationProvider));
        this.appKeyProvider = dagger.internal.DoubleCheck.provider(UserFactory.create(builder.appModule, contextProvider));
        this.appSecretProvider = dagger.internal.DoubleCheck.provider(UserPrefsFactory.create(builder.appModule, contextProvider));
        // Podcast chain: the AppKey and AppSecret give a PodcastHost, and the PodcastSubscriber
        // that the presenter uses for podcast links is built from that host.
        this.podcastHostProvider = dagger.internal.DoubleCheck.provider(ProvideConfigFactory.create(builder.sessionModule, appKeyProvider, appSecretProvider));
        this.podcastSubscriberProvider = dagger.internal.DoubleCheck.provider(ProvidePodcastSubscriberFactory.create(builder.sessionModule, podcastHostProvider));
        // Artist chain, using artistModule: a HomeScreen is made from the same key and secret,
        // then the ArtistByNameSource is made from that HomeScreen.
        this.homeScreenProvider = dagger.internal.DoubleCheck.provider(PlaybackFactory.create(builder.artistModule, appKeyProvider, appSecretProvider));
        this.artistByNameSourceProvider = dagger.internal.DoubleCheck.provider(QueueFactory.create(builder.artistModule, homeScreenProvider));
        // The DeepLink wrapping the launching intent is bound as a fixed instance, so the
        // presenter reads its target and last segment from it.
        this.linkDataProvider = InstanceFactory.create(builder.linkData);
        this.serviceProvider = dagger.internal.DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));
        this.sessionRepositoryProvider = dagger.internal.DoubleCheck.provider(UiFactory.create(builder.appModule, serviceProvider));
        this.analyticsProvider = dagger.internal.DoubleCheck.provider(PlayerFactory.create(builder.appModule, applicationProvider));
        // The provider order matches DeepLinkPresenter's constructor. The presenter itself is
        // unscoped, so each get creates a new one that shares the cached subscriber, source,
        // repository and analytics.
        this.deepLinkPresenterProvider = DeepLinkPresenter_Factory.create(MembersInjectors.<DeepLinkPresenter>noOp(), podcastSubscriberProvider, artistByNameSourceProvider, linkDataProvider, sessionRepositoryProvider, analyticsProvider);
        this.membersInjector = DeepLinkActivity_MembersInjector.create(uiKitProvider, deepLinkPresenterProvider);
  }

  @Override
  public void inject(DeepLinkActivity deepLinkActivity) {
        membersInjector.injectMembers(deepLinkActivity);
  }

  /**
   * The three modules are always default instances because nothing sets them. application and
   * linkData are the only inputs a caller supplies, and build refuses to run without either.
   */
  private static final class Builder implements DeepLinkComponent.Builder {
    private AppModule appModule;

    private FeedModule sessionModule;

    private PlaybackModule2 artistModule;

    private Application application;

    private DeepLink linkData;

    @Override
    public DeepLinkComponent.Builder setApplication(Application application) {
      return withApplication(application);
    }

    @Override
    public DeepLinkComponent.Builder setLinkData(DeepLink linkData) {
      return withLinkData(linkData);
    }

    @Override
    public DeepLinkComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }

      if (sessionModule == null) {
        this.sessionModule = new FeedModule();
      }

      if (artistModule == null) {
        this.artistModule = new PlaybackModule2();
      }

      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }

      // Reached only when setLinkData was never called, since withLinkData rejects null. The
      // message is DeepLink's canonical class name followed by " must be set".
      if (linkData == null) {
        throw new IllegalStateException(DeepLink.class.getCanonicalName() + " must be set");
      }

      return new DaggerDeepLinkComponent(this);
    }

    public Builder withApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder withLinkData(DeepLink linkData) {
      this.linkData = Preconditions.checkNotNull(linkData);
      return this;
    }
  }
}
