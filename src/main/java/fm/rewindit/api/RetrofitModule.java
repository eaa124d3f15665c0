package fm.rewindit.api;

import b.a.b_2;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Supplies the converter factory built around the ObjectMapper that its provider yields.
 */
public final class RetrofitModule implements b_2 {
  private final ResourceModule module;

  private final javax.a.a_2<ObjectMapper> objectMapperProvider;

  public RetrofitModule(ResourceModule module, javax.a.a_2<ObjectMapper> objectMapperProvider) {
    assert module != null;
    this.module = module;
    // These checks only run with assertions enabled.
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  public f.d_2.a_2 get() {
    // The mapper provider is asked on every call, so each factory wraps whatever mapper it returns
    // then.
    return b.a.e_2.a(module.provideConverterFactory(objectMapperProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<f.d_2.a_2> create(ResourceModule module,
      javax.a.a_2<ObjectMapper> objectMapperProvider) {
    return new RetrofitModule(module, objectMapperProvider);
  }
}
