/*
 * Builds the dependency graph for an ArtistRouterActivity and injects a UI event factory and a
 * router presenter into it. initialize() creates the providers in dependency order. The
 * application is turned into a context, which feeds the user and prefs objects; those feed the
 * home screen, which feeds the artist-by-id source. The application also feeds storage, which
 * feeds the session. The presenter factory combines the artist id, the artist source and the
 * session. The Builder must receive an application and an artist id before build(); the two
 * modules are created with defaults.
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
import fm.rewindit.api.artist2.HomeScreen;
import fm.rewindit.api.artist.ArtistByIdSource;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.ControlsFactory;
import fm.rewindit.player.PlaybackFactory;
import fm.rewindit.player.PlaybackModule2;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

/**
 * One instance holds its own cached objects, so two components built for two activities share
 * nothing.
 */
public final class ArtistRouterComponent implements ArtistRouterActivityComponent {
  private MembersInjector<ArtistRouterActivity> activityInjector;

  private Provider<Application> applicationProvider;

  private Provider<AppSecret> apiClientProvider;

  private Provider<AppKey> apiServiceProvider;

  private Provider<ArtistByIdSource> artistByIdSourceProvider;

  private Provider<String> artistIdProvider;

  private Provider<Context> contextProvider;

  private Provider<HomeScreen> homeScreenProvider;

  private Provider<ArtistRouterPresenter> routerPresenterProvider;

  private Provider<ServiceProvider> serviceProvider;

  private Provider<SessionRepository> sessionProvider;

  private Provider<UiEventFactory> uiKitProvider;

  /**
   * Only reached from Builder.build(), which has already rejected a missing application or artist
   * id.
   */
  private ArtistRouterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ArtistRouterActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed to the next factory at create time, so the assignment order matters.
   * If contextProvider were assigned after apiServiceProvider, UserFactory would receive null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value it gets, so every later get() on this component returns
    // that same object.
    this.uiKitProvider =
        DoubleCheck.provider(UiKitFactory.create(builder.appModule));
    // InstanceFactory hands back the exact id string given to the builder on every get().
    this.artistIdProvider = InstanceFactory.create(builder.artistId);
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.contextProvider = DoubleCheck.provider(
        ContextFactory.create(builder.appModule, applicationProvider));
    this.apiServiceProvider = DoubleCheck.provider(
        UserFactory.create(builder.appModule, contextProvider));
    this.apiClientProvider = DoubleCheck.provider(
        UserPrefsFactory.create(builder.appModule, contextProvider));
    this.homeScreenProvider = DoubleCheck.provider(
        PlaybackFactory.create(builder.playbackModule, apiServiceProvider, apiClientProvider));
    this.artistByIdSourceProvider = DoubleCheck.provider(
        ControlsFactory.create(builder.playbackModule, homeScreenProvider));
    this.serviceProvider = DoubleCheck.provider(
        StorageFactory.create(builder.appModule, applicationProvider));
    this.sessionProvider = DoubleCheck.provider(
        UiFactory.create(builder.appModule, serviceProvider));
    // This provider has no DoubleCheck wrapper, so each get() builds a new presenter. The no-op
    // members injector leaves that presenter as the constructor made it.
    this.routerPresenterProvider = ArtistRouterPresenter_Factory.create(
        MembersInjectors.<ArtistRouterPresenter>noOp(), artistIdProvider, artistByIdSourceProvider,
        sessionProvider);
    // The activity injector holds providers, not values, so the presenter is created when inject()
    // runs, not here.
    this.activityInjector =
        ArtistRouterActivity_MembersInjector.create(uiKitProvider, routerPresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize(), so it needs no further setup once build() has
   * returned.
   */
  @Override
  public void inject(ArtistRouterActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Collects the two required values. The modules have no setters here.
   */
  private static final class Builder implements ArtistRouterActivityComponent.Builder {
    private AppModule appModule;

    private PlaybackModule2 playbackModule;

    private Application application;

    private String artistId;

    @Override
    public ArtistRouterActivityComponent.Builder setApplication(Application application) {
      return bindApplication(application);
    }

    /**
     * Delegates to setArtistId, so a null id fails at once with a NullPointerException.
     */
    @Override
    public ArtistRouterActivityComponent.Builder setId(String artistId) {
      return setArtistId(artistId);
    }

    /**
     * appModule and playbackModule are always null at this point because nothing in this Builder
     * sets them, so build() always creates fresh defaults.
     */
    @Override
    public ArtistRouterActivityComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (playbackModule == null) {
        this.playbackModule = new PlaybackModule2();
      }
      // A missing value throws IllegalStateException naming the type. For example, a missing id
      // gives "java.lang.String must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (artistId == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      return new ArtistRouterComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here, so build() only sees null for a value that was
     * never set.
     */
    public Builder bindApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder setArtistId(String artistId) {
      this.artistId = Preconditions.checkNotNull(artistId);
      return this;
    }
  }
}
