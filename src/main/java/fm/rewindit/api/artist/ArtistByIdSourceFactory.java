package fm.rewindit.api.artist;

import b.a.b_2;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class ArtistByIdSourceFactory implements b_2 {
	private final javax.a.a_2<ApiServiceFactory<ArtistApi>> apiProvider;

	private final javax.a.a_2<SchedulerProvider> schedulerProvider;

	/**
	 * The asserts run only with assertions enabled. Otherwise a null provider fails later, in
	 * provide().
	 */
	public ArtistByIdSourceFactory(javax.a.a_2<ApiServiceFactory<ArtistApi>> apiProvider, javax.a.a_2<SchedulerProvider> schedulerProvider) {
		assert apiProvider != null;
		this.apiProvider = apiProvider;
		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
	}

	public static b_2<ArtistByIdSource> create(
			javax.a.a_2<ApiServiceFactory<ArtistApi>> apiProvider, javax.a.a_2<SchedulerProvider> schedulerProvider) {
		return new ArtistByIdSourceFactory(apiProvider, schedulerProvider);
	}

	/**
	 * Proxies {@link #provide()}.
	 */
	@Override
	public Object a() {
		return provide();
	}

	/**
	 * Builds a new ArtistByIdSource on every call and reads both providers each time.
	 */
	public ArtistByIdSource provide() {
		return new ArtistByIdSource(apiProvider.a(), schedulerProvider.a());
	}
}
