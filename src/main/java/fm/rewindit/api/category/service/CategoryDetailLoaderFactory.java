/*
 * Dagger factory for CategoryDetailLoader: each get() pulls the current ApiServiceFactory and
 * SchedulerProvider from its providers and builds a new loader from them. Whether those
 * dependencies are shared between loaders is up to the providers passed in.
 */
package fm.rewindit.api.category.service;

import dagger.internal.Factory;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.inject.Provider;

public final class CategoryDetailLoaderFactory
    implements Factory<CategoryDetailLoader> {
  private final Provider<ApiServiceFactory<CategoryApi>> serviceFactoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  /**
   * The asserts run only with assertions enabled. Otherwise a null provider is kept and fails on
   * the first get() call.
   */
  public CategoryDetailLoaderFactory(
      Provider<ApiServiceFactory<CategoryApi>> serviceFactoryProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CategoryDetailLoader get() {
    // A new loader on every call; it holds only the two final dependencies, so separate instances
    // built from the same providers act alike.
    return new CategoryDetailLoader(
        serviceFactoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Forwards to the constructor, so the assertion behaviour described there applies here too.
   */
  public static Factory<CategoryDetailLoader> create(
      Provider<ApiServiceFactory<CategoryApi>> serviceFactoryProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    return new CategoryDetailLoaderFactory(serviceFactoryProvider, schedulersProvider);
  }
}
