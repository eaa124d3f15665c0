/*
 * A Dagger factory that calls FormatterModule.provideDayFormatter() on every get(). A null result
 * is turned into a NullPointerException, so a non-null DayFormatter is returned each time.
 */
package fm.rewindit.player.ui.kit.text;

public final class DayFormatter_Factory implements dagger.internal.Factory {
    private final FormatterModule module;

    public DayFormatter_Factory(FormatterModule module) {
        assert module != null;
        this.module = module;
    }

    public DayFormatter get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideDayFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DayFormatter> create(FormatterModule module) {
        return new DayFormatter_Factory(module);
    }
}
