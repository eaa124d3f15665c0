/*
 * A Dagger factory that asks FormatterModule for a DayAtTimeFormatter on each get(). A null from
 * the module becomes a NullPointerException with the given message. Because the module method uses
 * new, each call yields a fresh formatter.
 */
package fm.rewindit.player.ui.kit.text;

public final class DayAtTimeFormatter_Factory implements dagger.internal.Factory {
    private final FormatterModule module;

    public DayAtTimeFormatter_Factory(FormatterModule module) {
        assert module != null;
        this.module = module;
    }

    public DayAtTimeFormatter get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideDayAtTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DayAtTimeFormatter> create(FormatterModule module) {
        return new DayAtTimeFormatter_Factory(module);
    }
}
