/*
 * Dagger factory whose get calls AppModule.provideUniqueId each time, so every call yields a new
 * random id; a null result throws NullPointerException.
 */
package fm.rewindit.player.inject;

public final class UniqueIdFactory implements dagger.internal.Factory {

  private final AppModule module;

  public UniqueIdFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public UniqueId get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideUniqueId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<UniqueId> create(AppModule module) {
    return new UniqueIdFactory(module);
  }
}
