/*
 * Factory supplying the Retrofit converter factory that ResourceModule wraps around the
 * ObjectMapper from its provider.
 */
package fm.rewindit.api;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class RetrofitModule implements Factory {
  private final ResourceModule module;

  private final javax.inject.Provider<ObjectMapper> objectMapperProvider;

  public RetrofitModule(ResourceModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    assert module != null;
    this.module = module;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Each call takes a mapper from the provider and wraps it in a new Jackson converter factory,
   * which decodes response bodies and, through ApiServiceFactory, ApiError bodies.
   */
  public retrofit2.Converter.Factory get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideConverterFactory(objectMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<retrofit2.Converter.Factory> create(ResourceModule module,
      javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    return new RetrofitModule(module, objectMapperProvider);
  }
}
