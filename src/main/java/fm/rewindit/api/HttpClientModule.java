package fm.rewindit.api;

import b.a.b_2;

import d.x;

/**
 * Supplies what createRetrofit returns, built from the base URL, client and converter factory
 * providers.
 */
public final class HttpClientModule implements b_2 {
  private final ResourceModule module;

  private final javax.a.a_2<String> baseUrlProvider;

  private final javax.a.a_2<x> clientProvider;

  private final javax.a.a_2<f.d_2.a_2> converterFactoryProvider;

  public HttpClientModule(ResourceModule module, javax.a.a_2<String> baseUrlProvider,
      javax.a.a_2<x> clientProvider, javax.a.a_2<f.d_2.a_2> converterFactoryProvider) {
    // These checks only run with assertions enabled.
    assert module != null;
    this.module = module;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  public f.l get() {
    // Every get asks all three providers again and builds a new instance.
    return b.a.e_2.a(module.createRetrofit(baseUrlProvider.a(), clientProvider.a(), converterFactoryProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<f.l> create(ResourceModule module, javax.a.a_2<String> baseUrlProvider,
      javax.a.a_2<x> clientProvider, javax.a.a_2<f.d_2.a_2> converterFactoryProvider) {
    return new HttpClientModule(module, baseUrlProvider, clientProvider, converterFactoryProvider);
  }
}
