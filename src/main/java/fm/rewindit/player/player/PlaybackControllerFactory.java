package fm.rewindit.player.player;

import fm.rewindit.player.player.podcast.LiveServiceConnection;
import fm.rewindit.player.player.podcast.PodcastServiceConnection;

public final class PlaybackControllerFactory implements b.a.b_2 {

  private final PlaybackModule module;

  private final javax.a.a_2<PodcastServiceConnection> podcastProvider;

  private final javax.a.a_2<LiveServiceConnection> liveProvider;

  public PlaybackControllerFactory(
      PlaybackModule module,
      javax.a.a_2<PodcastServiceConnection> podcastProvider,
      javax.a.a_2<LiveServiceConnection> liveProvider) {
    assert module != null;
    this.module = module;
    // The providers are stored, not resolved, so connections are requested when get() runs rather
    // than at construction.
    assert podcastProvider != null;
    this.podcastProvider = podcastProvider;
    assert liveProvider != null;
    this.liveProvider = liveProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  public StreamPlayer get() {
    // Arguments follow providePlaybackController's order, podcast connection first and live
    // second; each call builds a new StreamPlayer.
    return b.a.e_2.a(module.providePlaybackController(podcastProvider.a(), liveProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<StreamPlayer> create(
      PlaybackModule module,
      javax.a.a_2<PodcastServiceConnection> podcastProvider,
      javax.a.a_2<LiveServiceConnection> liveProvider) {
    return new PlaybackControllerFactory(module, podcastProvider, liveProvider);
  }
}
