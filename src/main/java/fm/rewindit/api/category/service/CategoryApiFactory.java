package fm.rewindit.api.category.service;

import b.a.b_2;

import f.l;

import fm.rewindit.api.ApiServiceFactory;

import javax.a.a_2;

public final class CategoryApiFactory implements b_2<ApiServiceFactory<CategoryApi>> {
  private final CategoryApiModule module;

  private final a_2<l> retrofitProvider;

  private final a_2<f.d_2.a_2> clientProvider;

  /**
   * Assertions are checked only when enabled. With them off, a null argument is kept and fails
   * later in a().
   */
  public CategoryApiFactory(
      CategoryApiModule module,
      a_2<l> retrofitProvider,
      a_2<f.d_2.a_2> clientProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiServiceFactory<CategoryApi> a() {
    return b.a.e_2.a(
        module.provideCategoryService(
            retrofitProvider.a(), clientProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ApiServiceFactory<CategoryApi>> create(
      CategoryApiModule module,
      a_2<l> retrofitProvider,
      a_2<f.d_2.a_2> clientProvider) {
    return new CategoryApiFactory(module, retrofitProvider, clientProvider);
  }
}
