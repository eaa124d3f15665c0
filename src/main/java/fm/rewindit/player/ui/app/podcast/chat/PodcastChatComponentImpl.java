/*
 * Builds the object graph for one chat screen: the builder collects the application and podcast,
 * initialize() chains module factories into providers, and inject() fills a fragment from them.
 * Providers wrapped in DoubleCheck create their value once per component and then reuse it. The
 * presenter provider is not wrapped, so each get() builds a new presenter. The order inside
 * initialize() matters because every factory is handed the provider fields it depends on, and
 * those must already be assigned.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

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

public final class PodcastChatComponentImpl implements PodcastChatComponent {
  private javax.inject.Provider<UiEventFactory> uiEventFactory;

  private javax.inject.Provider<Podcast> podcast;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<ServiceProvider> serviceProvider;

  private javax.inject.Provider<SessionRepository> sessionRepository;

  private javax.inject.Provider<Context> context;

  private javax.inject.Provider<AppKey> appKey;

  private javax.inject.Provider<AppSecret> appSecret;

  private javax.inject.Provider<ServiceHost> serviceHost;

  private javax.inject.Provider<CommentFetcher> commentFetcher;

  private javax.inject.Provider<CommentPoster> commentPoster;

  private javax.inject.Provider<Analytics> analytics;

  private javax.inject.Provider<PodcastChatPresenter> presenter;

  private dagger.MembersInjector<PodcastChatFragment> membersInjector;

  /**
   * The builder is only reachable through builder(), and its build() has already checked the
   * required inputs.
   */
  private PodcastChatComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PodcastChatComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it is given: serviceHost needs appKey and
   * appSecret, which need context, which needs application; moving a line above its inputs would
   * pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck runs the factory on the first get() and returns that same instance on later
    // calls for this component.
    this.uiEventFactory = dagger.internal.DoubleCheck.provider(UiKitFactory.create(builder.appModule));
    // InstanceFactory hands back the builder's podcast, which build() guarantees is non-null.
    this.podcast = dagger.internal.InstanceFactory.create(builder.podcast);
    this.application = dagger.internal.InstanceFactory.create(builder.application);
    // StorageFactory supplies the ServiceProvider that UiFactory then turns into the
    // SessionRepository on the next line.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(StorageFactory.create(builder.appModule, application));
    this.sessionRepository = dagger.internal.DoubleCheck.provider(UiFactory.create(builder.appModule, serviceProvider));
    this.context = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule, application));
    // Key and secret are both derived from the context provider and then combined by
    // ServiceHostFactory.
    this.appKey = dagger.internal.DoubleCheck.provider(UserFactory.create(builder.appModule, context));
    this.appSecret = dagger.internal.DoubleCheck.provider(UserPrefsFactory.create(builder.appModule, context));
    this.serviceHost = dagger.internal.DoubleCheck.provider(ServiceHostFactory.create(builder.networkModule, appKey, appSecret));
    // Fetcher and poster both receive the memoized serviceHost, so they share one instance.
    this.commentFetcher = dagger.internal.DoubleCheck.provider(CommentFetcherFactory.create(builder.networkModule, serviceHost));
    this.commentPoster = dagger.internal.DoubleCheck.provider(CommentPosterFactory.create(builder.networkModule, serviceHost));
    this.analytics = dagger.internal.DoubleCheck.provider(PlayerFactory.create(builder.appModule, application));
    // Not wrapped in DoubleCheck, so every injection gets a new presenter; the noOp injector means
    // nothing further is injected into it after construction.
    this.presenter =
        PodcastChatPresenterFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            podcast,
            sessionRepository,
            commentFetcher,
            commentPoster,
            analytics);
    this.membersInjector = PodcastChatFragmentInjector.create(uiEventFactory, presenter);
  }

  @Override
  public void inject(PodcastChatFragment fragment) {
    // Sets the fragment's error-view factory and presenter; this must run before the fragment asks
    // for its presenter.
    membersInjector.injectMembers(fragment);
  }

  /**
   * appModule and networkModule have no setters, so build() always creates new default modules for
   * them.
   */
  private static final class Builder implements PodcastChatComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Application application;

    private Podcast podcast;

    @Override
    public Builder application(Application application) {
      // A null argument is rejected here, at the setter, with a NullPointerException, rather than
      // later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder podcast(Podcast podcast) {
      this.podcast = Preconditions.checkNotNull(podcast);
      return this;
    }

    @Override
    public PodcastChatComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // A missing application or podcast fails with an IllegalStateException naming the missing
      // type.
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
