package fm.rewindit.player.ui.app.podcast.chat;

import fm.rewindit.api.comment.remote.CommentFetcher;
import fm.rewindit.api.comment.remote.CommentPoster;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;

/**
 * Creates a new PodcastChatPresenter on every call to a(), reading each dependency from its
 * provider at that moment; nothing is cached here.
 */
public final class PodcastChatPresenterFactory implements b.a.b_2<PodcastChatPresenter> {
  private final b.a_2<PodcastChatPresenter> membersInjector;

  private final javax.a.a_2<Podcast> podcastProvider;

  private final javax.a.a_2<SessionRepository> sessionRepositoryProvider;

  private final javax.a.a_2<CommentFetcher> commentFetcherProvider;

  private final javax.a.a_2<CommentPoster> commentPosterProvider;

  private final javax.a.a_2<Analytics> analyticsProvider;

  public PodcastChatPresenterFactory(
      b.a_2<PodcastChatPresenter> membersInjector,
      javax.a.a_2<Podcast> podcastProvider,
      javax.a.a_2<SessionRepository> sessionRepositoryProvider,
      javax.a.a_2<CommentFetcher> commentFetcherProvider,
      javax.a.a_2<CommentPoster> commentPosterProvider,
      javax.a.a_2<Analytics> analyticsProvider) {
    // These asserts run only with assertions enabled; otherwise null providers are stored and fail
    // later when a presenter is created.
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

  public static b.a.b_2<PodcastChatPresenter> create(
      b.a_2<PodcastChatPresenter> membersInjector,
      javax.a.a_2<Podcast> podcastProvider,
      javax.a.a_2<SessionRepository> sessionRepositoryProvider,
      javax.a.a_2<CommentFetcher> commentFetcherProvider,
      javax.a.a_2<CommentPoster> commentPosterProvider,
      javax.a.a_2<Analytics> analyticsProvider) {
    return new PodcastChatPresenterFactory(
        membersInjector,
        podcastProvider,
        sessionRepositoryProvider,
        commentFetcherProvider,
        commentPosterProvider,
        analyticsProvider);
  }

  @Override
  public PodcastChatPresenter a() {
    return createPresenter();
  }

  /**
   * Constructor arguments come from the providers in constructor order; the podcast is the one
   * given to the component's builder.
   */
  public PodcastChatPresenter createPresenter() {
    return b.a.d_2.a(
        membersInjector,
        new PodcastChatPresenter(podcastProvider.a(), sessionRepositoryProvider.a(),
            commentFetcherProvider.a(), commentPosterProvider.a(), analyticsProvider.a()));
  }
}
