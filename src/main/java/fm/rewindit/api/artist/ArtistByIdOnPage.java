/*
 * Adapts the error path of ArtistByIdSource.load. The handler's two untyped arguments are cast to
 * an int page and an ApiError and passed to the callback's onError.
 */
package fm.rewindit.api.artist;

import io.reactivex.functions.BiConsumer;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.artist.ArtistByIdSource.ArtistByIdCallback;

final class ArtistByIdOnPage implements BiConsumer {
	private final ArtistByIdCallback callback;

	private ArtistByIdOnPage(final ArtistByIdCallback callback) {
		this.callback = callback;
	}

	static BiConsumer create(final ArtistByIdCallback callback) {
		return new ArtistByIdOnPage(callback);
	}

	@Override
	public void accept(final Object page, final Object error) {
		// The int cast unboxes, so a null page throws here.
		callback.onError((int) page, (ApiError) error);
	}
}
