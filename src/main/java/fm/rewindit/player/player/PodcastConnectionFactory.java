/*
 * Dagger factory whose get asks PlaybackModule for a new PodcastServiceConnection on every call
 * and throws NullPointerException on a null result.
 */
package fm.rewindit.player.player;

import fm.rewindit.player.player.podcast.PodcastServiceConnection;

public final class PodcastConnectionFactory implements dagger.internal.Factory {

  private final PlaybackModule module;

  public PodcastConnectionFactory(PlaybackModule module) {
    // Enforced only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public PodcastServiceConnection get() {
    return dagger.internal.Preconditions.checkNotNull(module.providePodcastConnection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PodcastServiceConnection> create(PlaybackModule module) {
    return new PodcastConnectionFactory(module);
  }
}
