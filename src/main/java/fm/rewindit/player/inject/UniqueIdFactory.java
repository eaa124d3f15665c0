package fm.rewindit.player.inject;

public final class UniqueIdFactory implements b.a.b_2 {

  private final AppModule module;

  public UniqueIdFactory(AppModule module) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null module fails later,
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Object a() {
    return get();
  }

  /**
   * The module is asked on every call, so each get() yields a different UniqueId.
   */
  public UniqueId get() {
    return b.a.e_2.a(module.provideUniqueId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<UniqueId> create(AppModule module) {
    return new UniqueIdFactory(module);
  }
}
