package fm.rewindit.api.artist;

import b.a.b_2;

import fm.rewindit.api.ApiServiceFactory;

public final class ArtistApiModuleProvideFactory implements b_2 {
	private final ArtistApiModule module;

	private final javax.a.a_2<f.l> retrofit;

	private final javax.a.a_2<f.d_2.a_2> converterFactory;

	/**
	 * The asserts check arguments only when assertions are enabled. Without them, a null surfaces
	 * in provide().
	 */
	public ArtistApiModuleProvideFactory(ArtistApiModule module, javax.a.a_2<f.l> retrofit, javax.a.a_2<f.d_2.a_2> converterFactory) {
		assert module != null;
		this.module = module;
		assert retrofit != null;
		this.retrofit = retrofit;
		assert converterFactory != null;
		this.converterFactory = converterFactory;
	}

	public static b_2<ApiServiceFactory<ArtistApi>> create(ArtistApiModule module, javax.a.a_2<f.l> retrofit, javax.a.a_2<f.d_2.a_2> converterFactory) {
		return new ArtistApiModuleProvideFactory(module, retrofit, converterFactory);
	}

	/**
	 * Proxies {@link #provide()}.
	 */
	@Override
	public Object a() {
		return provide();
	}

	/**
	 * Reads retrofit and converterFactory afresh and asks the shared module for a new service
	 * factory on each call.
	 */
	public ApiServiceFactory<ArtistApi> provide() {
		return b.a.e_2.a(module.provideArtistApi(retrofit.a(), converterFactory.a()), "Cannot return null from a non-@Nullable @Provides method");
	}
}
