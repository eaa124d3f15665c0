/*
 * Factory supplying AppModule's SchedulerProvider.
 */
package fm.rewindit.api;

import dagger.internal.Factory;

public final class SchedulerModule implements Factory {
  private final AppModule module;

  public SchedulerModule(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Creates a new provider object per call; all of them hand back the same shared RxJava
   * schedulers.
   */
  public SchedulerProvider get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(AppModule module) {
    return new SchedulerModule(module);
  }
}
