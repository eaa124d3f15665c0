/*
 * Wraps ArtistListSource so that only one page request runs at a time and none run after the list
 * has ended. load sets started, calls onStart, then forwards the source's callbacks. A page or an
 * error clears started, while onComplete sets completed for good.
 */
package fm.rewindit.api.artist;

import io.reactivex.disposables.Disposable;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.artist.ArtistListSource.ArtistListCallback;
import fm.rewindit.api.artist.ArtistListSource.PageRange;
import fm.rewindit.api.response.Artist;

import java.util.List;

public class ArtistListLoader {
	private final ArtistListSource source;

	private boolean started;
	/**
	 * Never reset once set, so a finished loader stays finished; a new list needs a new loader.
	 */
	private boolean completed;

	ArtistListLoader(final ArtistListSource source) {
		this.source = source;
	}

	public Disposable load(final PageRange nextRange, final ArtistListLoaderCallback callback) {
		// A call while a request is in flight, or after completion, does nothing and returns an
		// already-disposed Disposable.
		if (started || completed) {
			return io.reactivex.disposables.Disposables.disposed();
		}

		started = true;

		callback.onStart();

		return source.loadArtists(nextRange, new ArtistListCallback() {
			@Override
			public void onArtists(final List artists, final PageRange nextPage) {
				// started is cleared before forwarding, so a load made from inside onArtists is
				// not turned away.
				started = false;
				callback.onArtists((List<Artist>) artists, nextPage);
			}
			@Override
			public void onComplete() {
				// On a short last page, onArtists runs first and this follows, so the callback
				// sees the final page before completion.
				completed = true;
				callback.onComplete();
			}
			@Override
			public void onError(final int page, final ApiError error) {
				// An error also clears started, so the same range can be retried.
				started = false;
				callback.onError(page, error);
			}
		});
	}

	public interface ArtistListLoaderCallback {
		void onStart();
		void onArtists(final List<Artist> artists, final PageRange nextPage);
		void onError(final int page, final ApiError error);
		void onComplete();
	}
}
