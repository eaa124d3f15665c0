package fm.rewindit.player;

import dagger.internal.Factory;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.client.ApiClient;
import javax.inject.Provider;

/** NewDownloadFactory under the name DaggerCategoryRouterComponent uses. */
public final class ProvideApiClientFactory {
  private ProvideApiClientFactory() {
  }

  public static Factory<ApiClient> create(
      DownloadModule module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    return NewDownloadFactory.create(module, appKeyProvider, appSecretProvider);
  }
}
