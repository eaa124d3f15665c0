package fm.rewindit.api.category.service;

import b.a.b_2;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.a.a_2;

public final class CategoryLoaderFactory implements b_2<CategoryLoader> {
  private final a_2<ApiServiceFactory<CategoryApi>> serviceFactoryProvider;

  private final a_2<SchedulerProvider> schedulersProvider;

  /**
   * The asserts check only when assertions are enabled. With them off, a null provider is stored
   * and fails on the first a() call.
   */
  public CategoryLoaderFactory(
      a_2<ApiServiceFactory<CategoryApi>> serviceFactoryProvider,
      a_2<SchedulerProvider> schedulersProvider) {
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CategoryLoader a() {
    return new CategoryLoader(
        serviceFactoryProvider.a(), schedulersProvider.a());
  }

  public static b_2<CategoryLoader> create(
      a_2<ApiServiceFactory<CategoryApi>> serviceFactoryProvider,
      a_2<SchedulerProvider> schedulersProvider) {
    return new CategoryLoaderFactory(serviceFactoryProvider, schedulersProvider);
  }
}
