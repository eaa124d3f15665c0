package fm.rewindit.api.artist;

import b.a.b_2;

public final class ArtistListLoaderFactory implements b_2 {
	private final javax.a.a_2<ArtistListSource> sourceProvider;

	public ArtistListLoaderFactory(javax.a.a_2<ArtistListSource> sourceProvider) {
		assert sourceProvider != null;
		this.sourceProvider = sourceProvider;
	}

	public static b_2<ArtistListLoader> create(javax.a.a_2<ArtistListSource> sourceProvider) {
		return new ArtistListLoaderFactory(sourceProvider);
	}

	/**
	 * Proxies {@link #provide()}.
	 */
	@Override
	public Object a() {
		return provide();
	}

	/**
	 * Builds a new ArtistListLoader on every call, with its own started and completed flags.
	 */
	public ArtistListLoader provide() {
		return new ArtistListLoader(sourceProvider.a());
	}
}
