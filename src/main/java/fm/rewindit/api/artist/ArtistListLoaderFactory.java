/*
 * Dagger factory for ArtistListLoader. It holds the ArtistListSource provider and resolves it only
 * when a loader is requested.
 */
package fm.rewindit.api.artist;

import dagger.internal.Factory;

public final class ArtistListLoaderFactory implements Factory {
	private final javax.inject.Provider<ArtistListSource> sourceProvider;

	public ArtistListLoaderFactory(javax.inject.Provider<ArtistListSource> sourceProvider) {
		assert sourceProvider != null;
		this.sourceProvider = sourceProvider;
	}

	public static Factory<ArtistListLoader> create(javax.inject.Provider<ArtistListSource> sourceProvider) {
		return new ArtistListLoaderFactory(sourceProvider);
	}

	/**
	 * Proxies {@link #provide()}.
	 */
	@Override
	public Object get() {
		return provide();
	}

	public ArtistListLoader provide() {
		// Each call returns a new loader with its own started and completed flags, so no loading
		// state is shared between loaders.
		return new ArtistListLoader(sourceProvider.get());
	}
}
