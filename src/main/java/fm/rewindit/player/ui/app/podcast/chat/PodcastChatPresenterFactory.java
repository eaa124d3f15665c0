/*
 * Adapts the chat presenter's constructor to Dagger's Factory interface, so the component can use
 * it as a provider. It keeps one provider per constructor argument plus a members injector. get()
 * delegates to createPresenter(), which pulls each argument, constructs the presenter and runs the
 * members injector on it.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import fm.rewindit.api.comment.remote.CommentFetcher;
import fm.rewindit.api.comment.remote.CommentPoster;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;

/**
 * Creates a new PodcastChatPresenter on every call to get(), reading each dependency from its
 * provider at that moment; nothing is cached here.
 */
public final class PodcastChatPresenterFactory implements dagger.internal.Factory<PodcastChatPresenter> {
  /**
   * Applied after construction; the chat component passes a no-op injector.
   */
  private final dagger.MembersInjector<PodcastChatPresenter> membersInjector;

  private final javax.inject.Provider<Podcast> podcastProvider;

  private final javax.inject.Provider<SessionRepository> sessionRepositoryProvider;

  private final javax.inject.Provider<CommentFetcher> commentFetcherProvider;

  private final javax.inject.Provider<CommentPoster> commentPosterProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  /**
   * The asserts check for null only when JVM assertions are enabled; otherwise a null provider
   * fails later, at get().
   */
  public PodcastChatPresenterFactory(
      dagger.MembersInjector<PodcastChatPresenter> membersInjector,
      javax.inject.Provider<Podcast> podcastProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CommentFetcher> commentFetcherProvider,
      javax.inject.Provider<CommentPoster> commentPosterProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert podcastProvider != null;
    this.podcastProvider = podcastProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    assert commentFetcherProvider != null;
    this.commentFetcherProvider = commentFetcherProvider;
    assert commentPosterProvider != null;
    this.commentPosterProvider = commentPosterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point the component uses; it does the same as calling the constructor.
   */
  public static dagger.internal.Factory<PodcastChatPresenter> create(
      dagger.MembersInjector<PodcastChatPresenter> membersInjector,
      javax.inject.Provider<Podcast> podcastProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CommentFetcher> commentFetcherProvider,
      javax.inject.Provider<CommentPoster> commentPosterProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {
    return new PodcastChatPresenterFactory(
        membersInjector,
        podcastProvider,
        sessionRepositoryProvider,
        commentFetcherProvider,
        commentPosterProvider,
        analyticsProvider);
  }

  @Override
  public PodcastChatPresenter get() {
    // get() only delegates, so both entry points build a presenter the same way.
    return createPresenter();
  }

  public PodcastChatPresenter createPresenter() {
    // Arguments are read in constructor order (podcast, session repository, fetcher, poster,
    // analytics), and injectMembers returns the same presenter instance it was given.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new PodcastChatPresenter(podcastProvider.get(), sessionRepositoryProvider.get(),
            commentFetcherProvider.get(), commentPosterProvider.get(), analyticsProvider.get()));
  }
}
