package fm.rewindit.player.player;

import fm.rewindit.player.player.podcast.LiveServiceConnection;

public final class LiveConnectionFactory implements b.a.b_2 {

  private final PlaybackModule module;

  public LiveConnectionFactory(PlaybackModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Object a() {
    return get();
  }

  public LiveServiceConnection get() {
    // No caching: every get() goes back to the module and returns a new LiveServiceConnection.
    return b.a.e_2.a(module.provideLiveConnection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<LiveServiceConnection> create(PlaybackModule module) {
    return new LiveConnectionFactory(module);
  }
}
