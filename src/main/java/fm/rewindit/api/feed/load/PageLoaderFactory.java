/*
 * Builds a PodcastReleasedLoader for Dagger on every get. The constructor gets the current service
 * factory and scheduler provider, then the members injector fills any injectable fields before the
 * loader is returned.
 */
package fm.rewindit.api.feed.load;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.inject.Provider;

public final  class PageLoaderFactory implements Factory<PodcastReleasedLoader> {
  /**
   * Runs after construction, so any fields it fills are still unset while the
   * PodcastReleasedLoader constructor runs.
   */
  private final MembersInjector<PodcastReleasedLoader> loaderInjector;

  private final Provider<ApiServiceFactory<PodcastApi>> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PageLoaderFactory(MembersInjector<PodcastReleasedLoader> loaderInjector, Provider<ApiServiceFactory<PodcastApi>> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {  
    assert loaderInjector != null;
    this.loaderInjector = loaderInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PodcastReleasedLoader get() {  
    return provide();
  }

  public PodcastReleasedLoader provide() {  
    // MembersInjectors.injectMembers applies the injector to the new loader and returns that same
    // instance.
    return MembersInjectors.injectMembers(loaderInjector, new PodcastReleasedLoader(repositoryProvider.get(), schedulerProvider.get()));
  }

  public static Factory<PodcastReleasedLoader> create(MembersInjector<PodcastReleasedLoader> loaderInjector, Provider<ApiServiceFactory<PodcastApi>> repositoryProvider, Provider<SchedulerProvider> schedulerProvider) {  
    return new PageLoaderFactory(loaderInjector, repositoryProvider, schedulerProvider);
  }
}
