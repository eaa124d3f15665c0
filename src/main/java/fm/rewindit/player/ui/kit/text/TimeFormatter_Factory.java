/*
 * A Dagger factory that calls FormatterModule.provideTimeFormatter() on every get(). A null result
 * is turned into a NullPointerException, so a new non-null TimeFormatter is returned each time.
 */
package fm.rewindit.player.ui.kit.text;

public final class TimeFormatter_Factory implements dagger.internal.Factory {
    private final FormatterModule module;

    public TimeFormatter_Factory(FormatterModule module) {
        assert module != null;
        this.module = module;
    }

    public TimeFormatter get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TimeFormatter> create(FormatterModule module) {
        return new TimeFormatter_Factory(module);
    }
}
