/*
 * Dagger factory for ArtistByIdSource. It keeps providers for the artist API factory and the
 * scheduler provider, and resolves them only when provide() or get() is called.
 */
package fm.rewindit.api.artist;

import dagger.internal.Factory;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class ArtistByIdSourceFactory implements Factory {
	private final javax.inject.Provider<ApiServiceFactory<ArtistApi>> apiProvider;

	private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

	public ArtistByIdSourceFactory(javax.inject.Provider<ApiServiceFactory<ArtistApi>> apiProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
		// The asserts only check for null when the JVM has assertions enabled.
		assert apiProvider != null;
		this.apiProvider = apiProvider;
		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
	}

	public static Factory<ArtistByIdSource> create(
			javax.inject.Provider<ApiServiceFactory<ArtistApi>> apiProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
		return new ArtistByIdSourceFactory(apiProvider, schedulerProvider);
	}

	/**
	 * Proxies {@link #provide()}.
	 */
	@Override
	public Object get() {
		return provide();
	}

	public ArtistByIdSource provide() {
		// Builds a new ArtistByIdSource on every call, using whatever the two providers return at
		// that moment. Nothing is cached here.
		return new ArtistByIdSource(apiProvider.get(), schedulerProvider.get());
	}
}
