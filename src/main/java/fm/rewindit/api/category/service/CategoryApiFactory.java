/*
 * Dagger factory that yields the ApiServiceFactory for CategoryApi: every get() takes a Retrofit
 * and a converter factory from its providers and passes them to
 * CategoryApiModule.provideCategoryService, caching nothing itself.
 */
package fm.rewindit.api.category.service;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import fm.rewindit.api.ApiServiceFactory;

import javax.inject.Provider;

public final class CategoryApiFactory implements Factory<ApiServiceFactory<CategoryApi>> {
  private final CategoryApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<retrofit2.Converter.Factory> clientProvider;

  /**
   * Assertions are checked only when enabled. With them off, a null argument is kept and fails
   * later in get().
   */
  public CategoryApiFactory(
      CategoryApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<retrofit2.Converter.Factory> clientProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiServiceFactory<CategoryApi> get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a get() that returns never yields null.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideCategoryService(
            retrofitProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that only forwards to the constructor, so the same assertion behaviour
   * applies.
   */
  public static Factory<ApiServiceFactory<CategoryApi>> create(
      CategoryApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<retrofit2.Converter.Factory> clientProvider) {
    return new CategoryApiFactory(module, retrofitProvider, clientProvider);
  }
}
