/*
 * A Dagger factory that asks FormatterModule for a DayWithYearFormatter on each get(). A null from
 * the module becomes a NullPointerException with the given message. Each successful call returns a
 * new instance.
 */
package fm.rewindit.player.ui.kit.text;

public final class DayWithYearFormatter_Factory implements dagger.internal.Factory {
    private final FormatterModule module;

    public DayWithYearFormatter_Factory(FormatterModule module) {
        assert module != null;
        this.module = module;
    }

    public DayWithYearFormatter get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideDayWithYearFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DayWithYearFormatter> create(FormatterModule module) {
        return new DayWithYearFormatter_Factory(module);
    }
}
