package fm.rewindit.api.artist;

import c.a.d.b_2;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.artist.ArtistByIdSource.ArtistByIdCallback;

final class ArtistByIdOnPage implements b_2 {
	private final ArtistByIdCallback callback;

	private ArtistByIdOnPage(final ArtistByIdCallback callback) {
		this.callback = callback;
	}

	static b_2 create(final ArtistByIdCallback callback) {
		return new ArtistByIdOnPage(callback);
	}

	@Override
	public void a(final Object page, final Object error) {
		callback.onPage((int) page, (ApiError) error);
	}
}
