/*
 * Dagger factory that builds a new FeedLoader on every get. It reads the service factory and
 * scheduler provider from their providers at that moment.
 */
package fm.rewindit.api.feed.load;

import dagger.internal.Factory;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.inject.Provider;

public final  class FeedLoaderFactory implements Factory<FeedLoader> {
  private final Provider<ApiServiceFactory<PodcastApi>> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * These null checks take effect only when assertions are enabled.
   */
  public FeedLoaderFactory(Provider<ApiServiceFactory<PodcastApi>> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Delegates to provide, so get and provide both return a newly built loader.
   */
  @Override
  public FeedLoader get() {  
    return provide();
  }

  public FeedLoader provide() {  
    return new FeedLoader(repositoryProvider.get(), schedulerProvider.get());
  }

  public static Factory<FeedLoader> create(Provider<ApiServiceFactory<PodcastApi>> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {  
    return new FeedLoaderFactory(repositoryProvider, schedulerProvider);
  }
}
