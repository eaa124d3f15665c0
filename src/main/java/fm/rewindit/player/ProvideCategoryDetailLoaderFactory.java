/*
 * Each get() fetches an ApiClient from downloadProvider, passes it to DownloadModule.downloader
 * and returns that CategoryDetailLoader after a null check. Nothing is cached, so sharing depends
 * on how downloadProvider is scoped and on what downloader returns.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.client.ApiClient;
import javax.inject.Provider;

/**
 * Supplies the CategoryDetailLoader that DownloadModule.downloader takes from the ApiClient of downloadProvider.
 */
public final class ProvideCategoryDetailLoaderFactory implements Factory<CategoryDetailLoader> {
  private final DownloadModule module;
  private final Provider<ApiClient> downloadProvider;

  public ProvideCategoryDetailLoaderFactory(
      DownloadModule module, Provider<ApiClient> downloadProvider) {
    // These asserts only fire with assertions enabled; otherwise a null module or provider is kept
    // and fails with NullPointerException at get().
    assert module != null;
    this.module = module;
    assert downloadProvider != null;
    this.downloadProvider = downloadProvider;
  }

  public static Factory<CategoryDetailLoader> create(
      DownloadModule module, Provider<ApiClient> downloadProvider) {
    return new ProvideCategoryDetailLoaderFactory(module, downloadProvider);
  }

  @Override
  public CategoryDetailLoader get() {
    return Preconditions.checkNotNull(
        module.downloader(downloadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
