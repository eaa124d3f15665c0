package fm.rewindit.player.ui.app.podcast.chat;

import android.app.Application;
import android.content.Context;

import b.a.e_2;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.injection.ServiceHost;
import fm.rewindit.api.comment.remote.CommentFetcher;
import fm.rewindit.api.comment.remote.CommentPoster;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.CommentFetcherFactory;
import fm.rewindit.player.CommentPosterFactory;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.NetworkModule;
import fm.rewindit.player.PlayerFactory;
import fm.rewindit.player.ServiceHostFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.kit.UiEventFactory;

/**
 * Wires the chat screen's dependencies from the application and podcast given to the builder. The
 * two modules default to new instances when not set.
 */
public final class PodcastChatComponentImpl implements PodcastChatComponent {
  private javax.a.a_2<UiEventFactory> uiEventFactory;

  private javax.a.a_2<Podcast> podcast;

  private javax.a.a_2<Application> application;

  private javax.a.a_2<ServiceProvider> serviceProvider;

  private javax.a.a_2<SessionRepository> sessionRepository;

  private javax.a.a_2<Context> context;

  private javax.a.a_2<AppKey> appKey;

  private javax.a.a_2<AppSecret> appSecret;

  private javax.a.a_2<ServiceHost> serviceHost;

  private javax.a.a_2<CommentFetcher> commentFetcher;

  private javax.a.a_2<CommentPoster> commentPoster;

  private javax.a.a_2<Analytics> analytics;

  private javax.a.a_2<PodcastChatPresenter> presenter;

  private b.a_2<PodcastChatFragment> membersInjector;

  private PodcastChatComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PodcastChatComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from ones created above it. For example, serviceHost
   * needs appKey and appSecret, and the presenter needs the fetcher, poster and session
   * repository.
   */
  private void initialize(final Builder builder) {
    this.uiEventFactory = b.a.a_2.a(UiKitFactory.create(builder.appModule));
    this.podcast = b.a.c_2.a(builder.podcast);
    this.application = b.a.c_2.a(builder.application);
    // Factory names don't match what they provide: StorageFactory gives the ServiceProvider,
    // UiFactory the SessionRepository, UserFactory the AppKey, UserPrefsFactory the AppSecret and
    // PlayerFactory the Analytics.
    this.serviceProvider = b.a.a_2.a(StorageFactory.create(builder.appModule, application));
    this.sessionRepository = b.a.a_2.a(UiFactory.create(builder.appModule, serviceProvider));
    this.context = b.a.a_2.a(ContextFactory.create(builder.appModule, application));
    this.appKey = b.a.a_2.a(UserFactory.create(builder.appModule, context));
    this.appSecret = b.a.a_2.a(UserPrefsFactory.create(builder.appModule, context));
    this.serviceHost = b.a.a_2.a(ServiceHostFactory.create(builder.networkModule, appKey, appSecret));
    this.commentFetcher = b.a.a_2.a(CommentFetcherFactory.create(builder.networkModule, serviceHost));
    this.commentPoster = b.a.a_2.a(CommentPosterFactory.create(builder.networkModule, serviceHost));
    this.analytics = b.a.a_2.a(PlayerFactory.create(builder.appModule, application));
    // The presenter factory builds a new presenter on every request, so each injected fragment
    // gets its own instance.
    this.presenter =
        PodcastChatPresenterFactory.create(
            b.a.d_2.a(),
            podcast,
            sessionRepository,
            commentFetcher,
            commentPoster,
            analytics);
    // Injection sets the fragment's error view through BaseMvpFragment_MembersInjector and then
    // its presenter field.
    this.membersInjector = PodcastChatFragmentInjector.create(uiEventFactory, presenter);
  }

  @Override
  public void inject(PodcastChatFragment fragment) {
    membersInjector.a(fragment);
  }

  private static final class Builder implements PodcastChatComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Application application;

    private Podcast podcast;

    @Override
    public Builder application(Application application) {
      this.application = e_2.a(application);
      return this;
    }

    @Override
    public Builder podcast(Podcast podcast) {
      this.podcast = e_2.a(podcast);
      return this;
    }

    @Override
    public PodcastChatComponent build() {
      // Only the two modules may be left unset and get default instances; a missing application or
      // podcast fails the build.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (podcast == null) {
        throw new IllegalStateException(Podcast.class.getCanonicalName() + " must be set");
      }
      return new PodcastChatComponentImpl(this);
    }
  }
}
