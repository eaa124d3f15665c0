/*
 * Success half of ArtistByNameSource.load. Each value emitted by getArtistByLink is cast to Artist
 * and passed to ArtistByNameCallback.onArtist.
 */
package fm.rewindit.api.artist;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.artist.ArtistByNameSource.ArtistByNameCallback;
import fm.rewindit.api.response.Artist;

final class ArtistByNameOnSuccess implements Consumer {
	private final ArtistByNameCallback callback;

	private ArtistByNameOnSuccess(final ArtistByNameCallback callback) {
		this.callback = callback;
	}

	static Consumer create(final ArtistByNameCallback callback) {
		return new ArtistByNameOnSuccess(callback);
	}

	@Override
	public void accept(final Object artist) {
		callback.onArtist((Artist) artist);
	}
}
