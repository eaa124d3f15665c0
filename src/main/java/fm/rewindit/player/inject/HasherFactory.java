/*
 * Dagger factory whose get calls AppModule.provideHasher each time and throws NullPointerException
 * with the given message if it returns null.
 */
package fm.rewindit.player.inject;

public final class HasherFactory implements dagger.internal.Factory {

  private final AppModule module;

  public HasherFactory(AppModule module) {
    // This check runs only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public Hasher get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideHasher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Hasher> create(AppModule module) {
    return new HasherFactory(module);
  }
}
