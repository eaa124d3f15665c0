package fm.rewindit.api.artist;

import c.a.d.b_2;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.artist.ArtistByNameSource.ArtistByNameCallback;

final class ArtistByNameOnPage implements b_2 {
	private final ArtistByNameCallback callback;

	private ArtistByNameOnPage(final ArtistByNameCallback callback) {
		this.callback = callback;
	}

	static b_2 create(final ArtistByNameCallback callback) {
		return new ArtistByNameOnPage(callback);
	}

	@Override
	public void a(final Object page, final Object error) {
		callback.onPage((int) page, (ApiError) error);
	}
}
