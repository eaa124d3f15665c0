/*
 * Dagger factory around ArtistApiModule.provideArtistApi. It holds the module and two providers.
 * Each get() or provide() pulls a Retrofit and a converter factory from those providers and asks
 * the module for a new ApiServiceFactory.
 */
package fm.rewindit.api.artist;

import dagger.internal.Factory;

import fm.rewindit.api.ApiServiceFactory;

public final class ArtistApiModuleProvideFactory implements Factory {
	private final ArtistApiModule module;

	private final javax.inject.Provider<retrofit2.Retrofit> retrofit;

	private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactory;

	public ArtistApiModuleProvideFactory(ArtistApiModule module, javax.inject.Provider<retrofit2.Retrofit> retrofit, javax.inject.Provider<retrofit2.Converter.Factory> converterFactory) {
		// These asserts only run when the JVM has assertions enabled; otherwise a null argument is
		// stored and fails later, on the first provide().
		assert module != null;
		this.module = module;
		assert retrofit != null;
		this.retrofit = retrofit;
		assert converterFactory != null;
		this.converterFactory = converterFactory;
	}

	public static Factory<ApiServiceFactory<ArtistApi>> create(ArtistApiModule module, javax.inject.Provider<retrofit2.Retrofit> retrofit, javax.inject.Provider<retrofit2.Converter.Factory> converterFactory) {
		return new ArtistApiModuleProvideFactory(module, retrofit, converterFactory);
	}

	/**
	 * Proxies {@link #provide()}.
	 */
	@Override
	public Object get() {
		// get() returns Object because the class implements the raw Factory type.
		return provide();
	}

	public ApiServiceFactory<ArtistApi> provide() {
		// checkNotNull throws with this message if the module returns null, so provide() never
		// hands out a null.
		return dagger.internal.Preconditions.checkNotNull(module.provideArtistApi(retrofit.get(), converterFactory.get()), "Cannot return null from a non-@Nullable @Provides method");
	}
}
