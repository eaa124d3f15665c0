/*
 * Adapts the error path of ArtistByNameSource.load. The two untyped arguments are cast to an int
 * page and an ApiError and passed to ArtistByNameCallback.onError.
 */
package fm.rewindit.api.artist;

import io.reactivex.functions.BiConsumer;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.artist.ArtistByNameSource.ArtistByNameCallback;

final class ArtistByNameOnPage implements BiConsumer {
	private final ArtistByNameCallback callback;

	private ArtistByNameOnPage(final ArtistByNameCallback callback) {
		this.callback = callback;
	}

	static BiConsumer create(final ArtistByNameCallback callback) {
		return new ArtistByNameOnPage(callback);
	}

	@Override
	public void accept(final Object page, final Object error) {
		// Unboxing the page throws if the first argument is null.
		callback.onError((int) page, (ApiError) error);
	}
}
