/*
 * Factory supplying ApiModule's base URL string.
 */
package fm.rewindit.api;

import dagger.internal.Factory;

public final class ConfigModule implements Factory {
  private final ApiModule module;

  public ConfigModule(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Re-reads the system property on every call and throws NullPointerException if the module
   * returns null.
   */
  public String get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApiModule module) {
    return new ConfigModule(module);
  }
}
