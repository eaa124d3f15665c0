/*
 * Success half of the subscription in ArtistByIdSource.load. It casts each value emitted by the
 * getArtistById Single to Artist and passes it to the callback's onArtist.
 */
package fm.rewindit.api.artist;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.artist.ArtistByIdSource.ArtistByIdCallback;
import fm.rewindit.api.response.Artist;

final class ArtistByIdOnSuccess implements Consumer {
	private final ArtistByIdCallback callback;

	private ArtistByIdOnSuccess(final ArtistByIdCallback artistByIdCallback) {
		callback = artistByIdCallback;
	}

	static Consumer create(final ArtistByIdCallback artistByIdCallback) {
		return new ArtistByIdOnSuccess(artistByIdCallback);
	}

	@Override
	public void accept(final Object artist) {
		callback.onArtist((Artist) artist);
	}
}
