package fm.rewindit.player.player;

public final class TimeFormatterFactory implements b.a.b_2 {

  private final PlaybackModule module;

  public TimeFormatterFactory(PlaybackModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later.
    assert module != null;
    this.module = module;
  }

  @Override
  public Object a() {
    return get();
  }

  public TimeFormatter get() {
    // Every get() returns a new TimeFormatter from the module.
    return b.a.e_2.a(module.provideTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<TimeFormatter> create(PlaybackModule module) {
    return new TimeFormatterFactory(module);
  }
}
