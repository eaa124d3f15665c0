package fm.rewindit.api;

import b.a.b_2;

/**
 * Supplies the base URL. The value itself lives in ApiModule.
 */
public final class ConfigModule implements b_2 {
  private final ApiModule module;

  public ConfigModule(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object a() {
    return get();
  }

  public String get() {
    // Reads the URL from the module on every call.
    return b.a.e_2.a(module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<String> create(ApiModule module) {
    return new ConfigModule(module);
  }
}
