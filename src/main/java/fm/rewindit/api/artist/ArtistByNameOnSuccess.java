package fm.rewindit.api.artist;

import c.a.d.e_2;

import fm.rewindit.api.artist.ArtistByNameSource.ArtistByNameCallback;
import fm.rewindit.api.response.Artist;

final class ArtistByNameOnSuccess implements e_2 {
	private final ArtistByNameCallback callback;

	private ArtistByNameOnSuccess(final ArtistByNameCallback callback) {
		this.callback = callback;
	}

	static e_2 create(final ArtistByNameCallback callback) {
		return new ArtistByNameOnSuccess(callback);
	}

	@Override
	public void a(final Object artist) {
		callback.onArtist((Artist) artist);
	}
}
