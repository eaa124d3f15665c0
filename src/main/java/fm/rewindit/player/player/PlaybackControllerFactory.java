/*
 * Dagger factory for StreamPlayer. It holds the module and one provider per service connection.
 * Each get draws one connection from each provider and passes both to
 * PlaybackModule.providePlaybackController, which builds the player. A null result throws
 * NullPointerException with the message shown.
 */
package fm.rewindit.player.player;

import fm.rewindit.player.player.podcast.LiveServiceConnection;
import fm.rewindit.player.player.podcast.PodcastServiceConnection;

public final class PlaybackControllerFactory implements dagger.internal.Factory {

  private final PlaybackModule module;

  /**
   * Supplies the podcast connection on each get; whether that is a shared or a fresh instance
   * depends on the provider passed in.
   */
  private final javax.inject.Provider<PodcastServiceConnection> podcastProvider;

  private final javax.inject.Provider<LiveServiceConnection> liveProvider;

  public PlaybackControllerFactory(
      PlaybackModule module,
      javax.inject.Provider<PodcastServiceConnection> podcastProvider,
      javax.inject.Provider<LiveServiceConnection> liveProvider) {
    assert module != null;
    this.module = module;
    assert podcastProvider != null;
    this.podcastProvider = podcastProvider;
    assert liveProvider != null;
    this.liveProvider = liveProvider;
  }

  public StreamPlayer get() {
    // Java evaluates arguments left to right, so the podcast connection is requested before the
    // live one, and both providers are called again on every get.
    return dagger.internal.Preconditions.checkNotNull(module.providePlaybackController(podcastProvider.get(), liveProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<StreamPlayer> create(
      PlaybackModule module,
      javax.inject.Provider<PodcastServiceConnection> podcastProvider,
      javax.inject.Provider<LiveServiceConnection> liveProvider) {
    return new PlaybackControllerFactory(module, podcastProvider, liveProvider);
  }
}
