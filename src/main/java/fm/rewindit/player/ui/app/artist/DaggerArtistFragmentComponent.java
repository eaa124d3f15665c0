/*
 * Builds one dependency graph that serves both artist fragments, injecting a presenter and a UI
 * event factory into either one. The bound Artist and Application seed the graph. The context,
 * user and prefs objects lead to the podcast host and the loader. The user, prefs and application
 * lead to an injector, from which the subscription controller and the load-subscription use case
 * come. The application alone yields storage, then session, and also analytics. The cached objects
 * are shared by both fragments when they are injected from the same component instance. The two
 * presenters are not cached and are rebuilt on each injection. The Builder must receive an
 * application and an artist before build().
 */
package fm.rewindit.player.ui.app.artist;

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
import fm.rewindit.api.response.Artist;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastArtistLoader;
import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription.ArtistSubscriptionController;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;
import fm.rewindit.player.FeedModule;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.PlayerFactory;
import fm.rewindit.player.PlayerServicesModule;
import fm.rewindit.player.ProvideConfigFactory;
import fm.rewindit.player.ProvideEngineFactory;
import fm.rewindit.player.ProvideHostFactory;
import fm.rewindit.player.ProvideLoaderFactory;
import fm.rewindit.player.ProvideQueueFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.artist.about.ArtistAboutFragment;
import fm.rewindit.player.ui.app.artist.about.ArtistAboutFragmentMembersInjector;
import fm.rewindit.player.ui.app.artist.about.ArtistAboutPresenter;
import fm.rewindit.player.ui.app.artist.about.ArtistAboutPresenterFactory;
import fm.rewindit.player.ui.app.artist.listen.ArtistListenFragment;
import fm.rewindit.player.ui.app.artist.listen.ArtistListenFragmentMembersInjector;
import fm.rewindit.player.ui.app.artist.listen.ArtistListenPresenter;
import fm.rewindit.player.ui.app.artist.listen.ArtistListenPresenter_Factory;
import fm.rewindit.player.ui.kit.UiEventFactory;

/**
 * Exposes one inject method per fragment type, both reading from the same set of providers.
 */
public final class DaggerArtistFragmentComponent implements ArtistFragmentComponent {
  private MembersInjector<ArtistAboutFragment> aboutFragmentInjector;

  private Provider<ArtistAboutPresenter> aboutPresenterProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Application> applicationProvider;

  private Provider<ArtistListenPresenter> listenPresenterProvider;

  private MembersInjector<ArtistListenFragment> listenFragmentInjector;

  private Provider<Context> contextProvider;

  private Provider<AppSecret> apiClientProvider;

  private Provider<AppKey> apiServiceProvider;

  private Provider<PodcastArtistLoader> podcastArtistLoaderProvider;

  private Provider<PodcastHost> podcastHostProvider;

  private Provider<Injector> injectorProvider;

  private Provider<SessionRepository> sessionProvider;

  private Provider<ArtistSubscriptionController> subscriptionControllerProvider;

  /**
   * Despite its name, this provider yields the Artist given to the builder, unchanged on every
   * get().
   */
  private Provider<Artist> apiComponentProvider;

  private Provider<LoadSubscriptionUseCase> loadSubscriptionUseCaseProvider;

  private Provider<ServiceProvider> serviceProvider;

  private Provider<UiEventFactory> uiKitProvider;

  private DaggerArtistFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ArtistFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are handed to later factories as they are created, so a provider must be assigned
   * before any line that passes it on. Moving a line above its inputs would pass null into that
   * factory.
   */
  private void initialize(final Builder builder) {
    this.uiKitProvider =
        DoubleCheck.provider(UiKitFactory.create(builder.appModule));
    // InstanceFactory returns the builder's Artist object itself on every get(), so both
    // presenters see the same instance.
    this.apiComponentProvider = InstanceFactory.create(builder.artist);
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.contextProvider = DoubleCheck.provider(
        ContextFactory.create(builder.appModule, applicationProvider));
    this.apiServiceProvider = DoubleCheck.provider(
        UserFactory.create(builder.appModule, contextProvider));
    this.apiClientProvider = DoubleCheck.provider(
        UserPrefsFactory.create(builder.appModule, contextProvider));
    // The podcast host takes the cached user and prefs objects, so it is built on first use, after
    // them.
    this.podcastHostProvider = DoubleCheck.provider(
        ProvideConfigFactory.create(builder.apiModule, apiServiceProvider, apiClientProvider));
    this.podcastArtistLoaderProvider = DoubleCheck.provider(
        ProvideQueueFactory.create(builder.apiModule, podcastHostProvider));
    // The injector is built from the user, prefs and application and cached once per component.
    this.injectorProvider = DoubleCheck.provider(
        ProvideEngineFactory.create(builder.playerServicesModule, apiServiceProvider,
            apiClientProvider, applicationProvider));
    // The subscription controller and the use case below both draw on this one cached injector.
    this.subscriptionControllerProvider = DoubleCheck.provider(
        ProvideLoaderFactory.create(builder.playerServicesModule, injectorProvider));
    this.loadSubscriptionUseCaseProvider = DoubleCheck.provider(
        ProvideHostFactory.create(builder.playerServicesModule, injectorProvider));
    this.serviceProvider = DoubleCheck.provider(
        StorageFactory.create(builder.appModule, applicationProvider));
    this.sessionProvider = DoubleCheck.provider(
        UiFactory.create(builder.appModule, serviceProvider));
    // Analytics is cached and shared by both presenters in this component.
    this.analyticsProvider = DoubleCheck.provider(
        PlayerFactory.create(builder.appModule, applicationProvider));
    // There is no DoubleCheck here, so each injection builds a new listen presenter from six
    // inputs, most of them cached.
    this.listenPresenterProvider = ArtistListenPresenter_Factory.create(
        MembersInjectors.<ArtistListenPresenter>noOp(), apiComponentProvider,
        podcastArtistLoaderProvider, subscriptionControllerProvider, loadSubscriptionUseCaseProvider,
        sessionProvider, analyticsProvider);
    this.listenFragmentInjector =
        ArtistListenFragmentMembersInjector.create(uiKitProvider, listenPresenterProvider);
    // The about presenter takes only the artist, the session and analytics, so creating it never
    // touches the feed or subscription objects.
    this.aboutPresenterProvider = ArtistAboutPresenterFactory.create(
        MembersInjectors.<ArtistAboutPresenter>noOp(), apiComponentProvider, sessionProvider,
        analyticsProvider);
    // The injector defers calling the presenter provider until injectAboutFragment runs.
    this.aboutFragmentInjector =
        ArtistAboutFragmentMembersInjector.create(uiKitProvider, aboutPresenterProvider);
  }

  /**
   * Each call sets the fragment's fields from the providers at that moment, so a fresh presenter
   * is made per call.
   */
  @Override
  public void injectAboutFragment(ArtistAboutFragment fragment) {
    aboutFragmentInjector.injectMembers(fragment);
  }

  /**
   * Works like injectAboutFragment but supplies a listen presenter.
   */
  @Override
  public void injectListenFragment(ArtistListenFragment fragment) {
    listenFragmentInjector.injectMembers(fragment);
  }

  /**
   * Holds three modules and two required values. Only the values have setters.
   */
  private static final class Builder implements ArtistFragmentComponent.Builder {
    private AppModule appModule;

    private FeedModule apiModule;

    private PlayerServicesModule playerServicesModule;

    private Application application;

    private Artist artist;

    @Override
    public ArtistFragmentComponent.Builder setApplication(Application application) {
      return bindApplication(application);
    }

    @Override
    public ArtistFragmentComponent.Builder setArtist(Artist artist) {
      return setApiComponent(artist);
    }

    /**
     * The three modules are always created here because no setter for them exists.
     */
    @Override
    public ArtistFragmentComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new FeedModule();
      }
      if (playerServicesModule == null) {
        this.playerServicesModule = new PlayerServicesModule();
      }
      // A missing application or artist throws IllegalStateException with the type's canonical
      // name, for example the Artist class name.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (artist == null) {
        throw new IllegalStateException(Artist.class.getCanonicalName() + " must be set");
      }
      return new DaggerArtistFragmentComponent(this);
    }

    /**
     * Rejects null at once via Preconditions.checkNotNull, throwing NullPointerException.
     */
    public Builder bindApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * This is the target of setArtist. It stores the Artist that becomes the apiComponentProvider
     * value.
     */
    public Builder setApiComponent(Artist artist) {
      this.artist = Preconditions.checkNotNull(artist);
      return this;
    }
  }
}
