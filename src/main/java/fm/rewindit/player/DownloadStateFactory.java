/*
 * The CategoryLoader comes from getAuthorizer() on the client, as DownloadModule.downloadState
 * does it; DownloadModule.newDownload builds a new client from an AppKey and AppSecret on each
 * call. The ApiClient here is fm.rewindit.api.client.ApiClient, a different type from the
 * aggregation ApiClient that ApiFactory supplies.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.client.ApiClient;
import fm.rewindit.api.category.service.CategoryLoader;
import javax.inject.Provider;

/**
 * Supplies the CategoryLoader that DownloadModule.downloadState takes from downloadProvider's
 * ApiClient. Each get() asks the provider again.
 */
public final class DownloadStateFactory implements Factory<CategoryLoader> {
  private final DownloadModule module;
  private final Provider<ApiClient> downloadProvider;

  public DownloadStateFactory(
      DownloadModule module, Provider<ApiClient> downloadProvider) {
    assert module != null;
    this.module = module;
    assert downloadProvider != null;
    this.downloadProvider = downloadProvider;
  }

  public static Factory<CategoryLoader> create(
      DownloadModule module, Provider<ApiClient> downloadProvider) {
    return new DownloadStateFactory(module, downloadProvider);
  }

  @Override
  public CategoryLoader get() {
    return provideDownloadState();
  }

  public CategoryLoader provideDownloadState() {
    // A null from getAuthorizer() surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.downloadState(downloadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
