package fm.rewindit.player.inject;

public final class HasherFactory implements b.a.b_2 {

  private final AppModule module;

  public HasherFactory(AppModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Object a() {
    return get();
  }

  public Hasher get() {
    // Each call builds a new Hasher with its own MessageDigest.
    return b.a.e_2.a(module.provideHasher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<Hasher> create(AppModule module) {
    return new HasherFactory(module);
  }
}
