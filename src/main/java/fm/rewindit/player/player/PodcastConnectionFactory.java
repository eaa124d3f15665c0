package fm.rewindit.player.player;

import fm.rewindit.player.player.podcast.PodcastServiceConnection;

public final class PodcastConnectionFactory implements b.a.b_2 {

  private final PlaybackModule module;

  public PodcastConnectionFactory(PlaybackModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Object a() {
    return get();
  }

  public PodcastServiceConnection get() {
    // No caching: every get() goes back to the module and returns a new PodcastServiceConnection.
    return b.a.e_2.a(module.providePodcastConnection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<PodcastServiceConnection> create(PlaybackModule module) {
    return new PodcastConnectionFactory(module);
  }
}
