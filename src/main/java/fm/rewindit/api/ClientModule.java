/*
 * Factory that hands out the OkHttpClient built by ApiModule.
 */
package fm.rewindit.api;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class ClientModule implements Factory {
  private final ApiModule module;

  public ClientModule(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module on every get, so each call builds a new client; a null result throws
   * NullPointerException with the given message.
   */
  public OkHttpClient get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module) {
    return new ClientModule(module);
  }
}
