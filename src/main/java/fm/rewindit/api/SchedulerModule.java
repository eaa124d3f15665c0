package fm.rewindit.api;

import b.a.b_2;

/**
 * Supplies a SchedulerProvider from AppModule.
 */
public final class SchedulerModule implements b_2 {
  private final AppModule module;

  public SchedulerModule(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object a() {
    return get();
  }

  public SchedulerProvider get() {
    // Each get creates a new provider object.
    return b.a.e_2.a(module.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SchedulerProvider> create(AppModule module) {
    return new SchedulerModule(module);
  }
}
