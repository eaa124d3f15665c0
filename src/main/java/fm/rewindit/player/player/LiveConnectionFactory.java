/*
 * Dagger factory whose get asks PlaybackModule for a LiveServiceConnection on every call and
 * throws NullPointerException if the module returns null.
 */
package fm.rewindit.player.player;

import fm.rewindit.player.player.podcast.LiveServiceConnection;

public final class LiveConnectionFactory implements dagger.internal.Factory {

  private final PlaybackModule module;

  public LiveConnectionFactory(PlaybackModule module) {
    // Checked only with assertions enabled; otherwise a null module surfaces later, in get.
    assert module != null;
    this.module = module;
  }

  public LiveServiceConnection get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideLiveConnection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<LiveServiceConnection> create(PlaybackModule module) {
    return new LiveConnectionFactory(module);
  }
}
