package fm.rewindit.api.category.service;

import b.a.b_2;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.a.a_2;

public final class CategoryDetailLoaderFactory
    implements b_2<CategoryDetailLoader> {
  private final a_2<ApiServiceFactory<CategoryApi>> serviceFactoryProvider;

  private final a_2<SchedulerProvider> schedulersProvider;

  /**
   * The asserts run only with assertions enabled. Otherwise a null provider is kept and fails on
   * the first a() call.
   */
  public CategoryDetailLoaderFactory(
      a_2<ApiServiceFactory<CategoryApi>> serviceFactoryProvider,
      a_2<SchedulerProvider> schedulersProvider) {
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CategoryDetailLoader a() {
    return new CategoryDetailLoader(
        serviceFactoryProvider.a(), schedulersProvider.a());
  }

  public static b_2<CategoryDetailLoader> create(
      a_2<ApiServiceFactory<CategoryApi>> serviceFactoryProvider,
      a_2<SchedulerProvider> schedulersProvider) {
    return new CategoryDetailLoaderFactory(serviceFactoryProvider, schedulersProvider);
  }
}
