/*
 * Each get() reads the AppKey and the AppSecret afresh from their providers, in that order, and
 * hands the pair to DownloadModule.newDownload. The factory keeps no result, so any caching is up
 * to whatever wraps it.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.client.ApiClient;
import javax.inject.Provider;

/**
 * Supplies a new ApiClient through DownloadModule.newDownload on every get().
 */
public final class NewDownloadFactory implements Factory<ApiClient> {
  private final DownloadModule module;
  private final Provider<AppKey> appKeyProvider;
  private final Provider<AppSecret> appSecretProvider;

  public NewDownloadFactory(
      DownloadModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    assert module != null;
    this.module = module;
    assert appKeyProvider != null;
    this.appKeyProvider = appKeyProvider;
    assert appSecretProvider != null;
    this.appSecretProvider = appSecretProvider;
  }

  public static Factory<ApiClient> create(
      DownloadModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    return new NewDownloadFactory(module, appKeyProvider, appSecretProvider);
  }

  @Override
  public ApiClient get() {
    // Arguments are evaluated left to right, so appKeyProvider.get() runs before
    // appSecretProvider.get(). A null ApiClient throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.newDownload(appKeyProvider.get(), appSecretProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
