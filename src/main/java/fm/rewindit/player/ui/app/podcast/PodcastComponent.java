/*
 * Wires the dependencies of PodcastActivity for one launch. The Builder collects the application,
 * podcast, stream and starting tab, falls back to a default AppModule, and build checks that all
 * four values are set. initialize wraps each value in a Provider, chains the module factories on
 * them, and builds the presenter provider from mode, podcast, stream, the SessionRepository and
 * Analytics. injectPodcastActivity then hands the activity to an injector made from kitProvider
 * and presenterProvider.
 */
package fm.rewindit.player.ui.app.podcast;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.PlayerFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.podcast.PodcastStream;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class PodcastComponent implements PodcastActivityInjector {
  private Provider<UiEventFactory> kitProvider;

  private Provider<StartingTab> modeProvider;

  private Provider<Podcast> podcastProvider;

  private Provider<PodcastStream> streamProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceProvider> apiClientProvider;

  private Provider<SessionRepository> schedulerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<PodcastPresenter> presenterProvider;

  private MembersInjector<PodcastActivity> injector;

  private PodcastComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PodcastActivityInjector.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the wrapped factory create its value once and return that same instance
    // for the life of this component.
    this.kitProvider = DoubleCheck.provider(UiKitFactory.create(builder.appModule));
    // InstanceFactory providers return exactly the values that were given to the Builder.
    this.modeProvider = InstanceFactory.create(builder.mode);
    this.podcastProvider = InstanceFactory.create(builder.podcast);
    this.streamProvider = InstanceFactory.create(builder.stream);
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Order matters here. applicationProvider must be assigned before the providers that take it,
    // and apiClientProvider before schedulerProvider, since each factory receives the provider
    // object as it stands at that moment.
    this.apiClientProvider =
        DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));
    this.schedulerProvider =
        DoubleCheck.provider(UiFactory.create(builder.appModule, apiClientProvider));
    this.analyticsProvider =
        DoubleCheck.provider(PlayerFactory.create(builder.appModule, applicationProvider));
    // Unlike the module-backed providers above, this one is not wrapped in DoubleCheck.
    this.presenterProvider =
        PodcastPresenterFactory.create(
            MembersInjectors.<PodcastPresenter>noOp(),
            modeProvider,
            podcastProvider,
            streamProvider,
            schedulerProvider,
            analyticsProvider);
    this.injector = PodcastActivityMembersInjector.create(kitProvider, presenterProvider);
  }

  @Override
  public void injectPodcastActivity(PodcastActivity podcastActivity) {
    injector.injectMembers(podcastActivity);
  }

  private static final class Builder implements PodcastActivityInjector.Builder {
    private AppModule appModule;

    private Application application;

    private Podcast podcast;

    private PodcastStream stream;

    private StartingTab mode;

    public Builder withApplication(Application application) {
      // A null argument fails here, before build() is reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder withPodcast(Podcast podcast) {
      this.podcast = Preconditions.checkNotNull(podcast);
      return this;
    }

    public Builder withStream(PodcastStream stream) {
      this.stream = Preconditions.checkNotNull(stream);
      return this;
    }

    public Builder withMode(StartingTab mode) {
      this.mode = Preconditions.checkNotNull(mode);
      return this;
    }

    @Override
    public PodcastActivityInjector build() {
      // The Builder has no setter for appModule, so it is always a new default AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The four required values are checked in this order, and the first missing one names its
      // type in the exception.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (podcast == null) {
        throw new IllegalStateException(Podcast.class.getCanonicalName() + " must be set");
      }
      if (stream == null) {
        throw new IllegalStateException(PodcastStream.class.getCanonicalName() + " must be set");
      }
      if (mode == null) {
        throw new IllegalStateException(StartingTab.class.getCanonicalName() + " must be set");
      }
      return new PodcastComponent(this);
    }

    @Override
    public PodcastActivityInjector.Builder setApplication(Application application) {
      // Each set* method from PodcastActivityInjector.Builder delegates to its with* method, so
      // both paths go through the same null checks.
      return withApplication(application);
    }

    @Override
    public PodcastActivityInjector.Builder setPodcast(Podcast podcast) {
      return withPodcast(podcast);
    }

    @Override
    public PodcastActivityInjector.Builder setStream(PodcastStream stream) {
      return withStream(stream);
    }

    @Override
    public PodcastActivityInjector.Builder setMode(StartingTab mode) {
      return withMode(mode);
    }
  }
}
