package fm.rewindit.api;

import b.a.b_2;

import d.x;

/**
 * Supplies the HTTP client from ApiModule.
 */
public final class ClientModule implements b_2 {
  private final ApiModule module;

  public ClientModule(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object a() {
    return get();
  }

  public x get() {
    // Each get builds a new client through the module.
    return b.a.e_2.a(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<x> create(ApiModule module) {
    return new ClientModule(module);
  }
}
