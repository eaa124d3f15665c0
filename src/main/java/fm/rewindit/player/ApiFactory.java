/*
 * Supplies an ApiClient by handing the AppKey and AppSecret from its two providers to
 * PlaybackModule.createComponent. Both providers are read again on every get(), and get() simply
 * delegates to provideApi(), so either entry point yields the same checked result.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.aggregation.ApiClient;
import javax.inject.Provider;

public final class ApiFactory implements Factory<ApiClient> {
  private final PlaybackModule module;
  private final Provider<AppKey> appKeyProvider;
  private final Provider<AppSecret> appSecretProvider;

  public ApiFactory(
      PlaybackModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    assert module != null;
    this.module = module;
    assert appKeyProvider != null;
    this.appKeyProvider = appKeyProvider;
    assert appSecretProvider != null;
    this.appSecretProvider = appSecretProvider;
  }

  public static Factory<ApiClient> create(
      PlaybackModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    return new ApiFactory(module, appKeyProvider, appSecretProvider);
  }

  @Override
  public ApiClient get() {
    return provideApi();
  }

  public ApiClient provideApi() {
    // checkNotNull throws a NullPointerException carrying this message when createComponent
    // returns null, so callers never receive a null client.
    return Preconditions.checkNotNull(
        module.createComponent(appKeyProvider.get(), appSecretProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
