package fm.rewindit.player.ui.kit.text;

public final class DayFormatter_Factory implements b.a.b_2 {
    private final FormatterModule module;

    public DayFormatter_Factory(FormatterModule module) {
        // Only checked when JVM assertions are enabled; otherwise a null module shows up as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public Object a() {
        return get();
    }

    public DayFormatter get() {
        // Every call builds a new DayFormatter; the message covers the case where the module
        // returns null.
        return b.a.e_2.a(module.provideDayFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<DayFormatter> create(FormatterModule module) {
        return new DayFormatter_Factory(module);
    }
}
