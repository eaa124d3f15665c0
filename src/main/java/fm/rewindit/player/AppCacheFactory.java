/*
 * Supplies an AggregationRequester by fetching an ApiClient from apiProvider and passing it to
 * PlaybackModule.provideHandle. The client comes from the provider on each get(), so whether calls
 * share one ApiClient depends on how apiProvider is bound.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.aggregation.ApiClient;
import fm.rewindit.api.aggregation.service.AggregationRequester;
import javax.inject.Provider;

public final class AppCacheFactory implements Factory<AggregationRequester> {
  private final PlaybackModule module;
  private final Provider<ApiClient> apiProvider;

  public AppCacheFactory(PlaybackModule module, Provider<ApiClient> apiProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static Factory<AggregationRequester> create(
      PlaybackModule module, Provider<ApiClient> apiProvider) {
    return new AppCacheFactory(module, apiProvider);
  }

  @Override
  public AggregationRequester get() {
    return provideAppCache();
  }

  public AggregationRequester provideAppCache() {
    // A null from provideHandle becomes a NullPointerException with this message instead of a null
    // binding.
    return Preconditions.checkNotNull(
        module.provideHandle(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
