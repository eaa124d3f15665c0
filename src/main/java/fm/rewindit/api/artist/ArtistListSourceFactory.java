package fm.rewindit.api.artist;

import b.a.b_2;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class ArtistListSourceFactory implements b_2 {
	private final javax.a.a_2<ApiServiceFactory<ArtistApi>> apiProvider;

	private final javax.a.a_2<SchedulerProvider> schedulerProvider;

	/**
	 * The asserts run only with assertions enabled. Otherwise a null provider fails later, in
	 * provide().
	 */
	public ArtistListSourceFactory(javax.a.a_2<ApiServiceFactory<ArtistApi>> apiProvider, javax.a.a_2<SchedulerProvider> schedulerProvider) {
		assert apiProvider != null;
		this.apiProvider = apiProvider;
		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
	}

	public static b_2<ArtistListSource> create(
			javax.a.a_2<ApiServiceFactory<ArtistApi>> apiProvider, javax.a.a_2<SchedulerProvider> schedulerProvider) {
		return new ArtistListSourceFactory(apiProvider, schedulerProvider);
	}

	/**
	 * Proxies {@link #provide()}.
	 */
	@Override
	public Object a() {
		return provide();
	}

	/**
	 * Builds a new ArtistListSource on every call and reads both providers each time.
	 */
	public ArtistListSource provide() {
		return new ArtistListSource(apiProvider.a(), schedulerProvider.a());
	}
}
