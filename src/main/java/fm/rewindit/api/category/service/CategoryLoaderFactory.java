/*
 * Dagger factory for CategoryLoader: each get() takes an ApiServiceFactory and a SchedulerProvider
 * from its providers and builds a new loader from them. Any sharing of those dependencies is
 * decided by the providers passed in.
 */
package fm.rewindit.api.category.service;

import dagger.internal.Factory;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.inject.Provider;

public final class CategoryLoaderFactory implements Factory<CategoryLoader> {
  private final Provider<ApiServiceFactory<CategoryApi>> serviceFactoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  /**
   * The asserts check only when assertions are enabled. With them off, a null provider is stored
   * and fails on the first get() call.
   */
  public CategoryLoaderFactory(
      Provider<ApiServiceFactory<CategoryApi>> serviceFactoryProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CategoryLoader get() {
    // A new loader per call; it keeps no state besides the two final dependencies.
    return new CategoryLoader(
        serviceFactoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Forwards to the constructor, so the assertion behaviour described there applies here too.
   */
  public static Factory<CategoryLoader> create(
      Provider<ApiServiceFactory<CategoryApi>> serviceFactoryProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new CategoryLoaderFactory(serviceFactoryProvider, schedulersProvider);
  }
}
