/*
 * Adapts the error path of ArtistListSource.loadArtists. The two untyped arguments are cast to an
 * int page and an ApiError and forwarded to ArtistListCallback.onError.
 */
package fm.rewindit.api.artist;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.artist.ArtistListSource.ArtistListCallback;
import io.reactivex.functions.BiConsumer;

final class ArtistListConsumer implements BiConsumer {
	private final ArtistListCallback callback;

	private ArtistListConsumer(final ArtistListCallback callback) {
		this.callback = callback;
	}

	static BiConsumer create(final ArtistListCallback callback) {
		return new ArtistListConsumer(callback);
	}

	@Override
	public void accept(final Object page, final Object error) {
		// A null page fails on unboxing before the callback is reached.
		callback.onError((int) page, (ApiError) error);
	}
}
