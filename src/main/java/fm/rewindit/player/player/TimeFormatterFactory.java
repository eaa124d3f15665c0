/*
 * Dagger factory whose get asks PlaybackModule for a new TimeFormatter on every call and throws
 * NullPointerException if none is returned.
 */
package fm.rewindit.player.player;

public final class TimeFormatterFactory implements dagger.internal.Factory {

  private final PlaybackModule module;

  public TimeFormatterFactory(PlaybackModule module) {
    // Only checked when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public TimeFormatter get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<TimeFormatter> create(PlaybackModule module) {
    return new TimeFormatterFactory(module);
  }
}
