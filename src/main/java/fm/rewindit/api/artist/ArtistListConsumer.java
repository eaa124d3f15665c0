package fm.rewindit.api.artist;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.artist.ArtistListSource.ArtistListCallback;
import c.a.d.b_2;

final class ArtistListConsumer implements b_2 {
	private final ArtistListCallback callback;

	private ArtistListConsumer(final ArtistListCallback callback) {
		this.callback = callback;
	}

	static b_2 create(final ArtistListCallback callback) {
		return new ArtistListConsumer(callback);
	}

	@Override
	public void a(final Object page, final Object error) {
		callback.onPage((int) page, (ApiError) error);
	}
}
