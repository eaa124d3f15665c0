package fm.rewindit.api.artist;

import c.a.d.e_2;

import fm.rewindit.api.artist.ArtistByIdSource.ArtistByIdCallback;
import fm.rewindit.api.response.Artist;

final class ArtistByIdOnSuccess implements e_2 {
	private final ArtistByIdCallback callback;

	private ArtistByIdOnSuccess(final ArtistByIdCallback artistByIdCallback) {
		callback = artistByIdCallback;
	}

	static e_2 create(final ArtistByIdCallback artistByIdCallback) {
		return new ArtistByIdOnSuccess(artistByIdCallback);
	}

	@Override
	public void a(final Object artist) {
		callback.onArtist((Artist) artist);
	}
}
