/*
 * Supplies an ApiResult by passing the AppKey and AppSecret from its providers to
 * ChannelModule.createChannel. Each get() re-reads both providers and calls createChannel anew;
 * ApiResult is the type the other ChannelModule factories in this package take as their source.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.component.ApiResult;
import javax.inject.Provider;

public final class ApiResultFactory implements Factory<ApiResult> {
  private final ChannelModule module;
  private final Provider<AppKey> appKeyProvider;
  private final Provider<AppSecret> appSecretProvider;

  public ApiResultFactory(
      ChannelModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    // Asserts run only when assertions are enabled; otherwise a null argument is stored and fails
    // with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert appKeyProvider != null;
    this.appKeyProvider = appKeyProvider;
    assert appSecretProvider != null;
    this.appSecretProvider = appSecretProvider;
  }

  public static Factory<ApiResult> create(
      ChannelModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    return new ApiResultFactory(module, appKeyProvider, appSecretProvider);
  }

  @Override
  public ApiResult get() {
    return provideApiResult();
  }

  public ApiResult provideApiResult() {
    return Preconditions.checkNotNull(
        module.createChannel(appKeyProvider.get(), appSecretProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
