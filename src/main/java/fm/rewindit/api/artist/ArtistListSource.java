package fm.rewindit.api.artist;

import io.reactivex.disposables.Disposable;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.response.Artist;
import fm.rewindit.api.response.ArtistsResponse;

import java.util.List;

/**
 * Loads a page of artists
 */
public final class ArtistListSource {
	private final ApiServiceFactory<ArtistApi> api;
	private final SchedulerProvider            scheduler;

	public ArtistListSource(final ApiServiceFactory<ArtistApi> api, final SchedulerProvider scheduler) {
		this.api = api;
		this.scheduler = scheduler;
	}

	/**
	 * Requests range.getSkip() and range.getLimit(). Success goes to emitPage and failures go
	 * through api.errorHandler to callback.onError. Every reported range keeps the requested limit.
	 */
	public Disposable loadArtists(final PageRange range, final ArtistListCallback callback) {
		return api.getService()
		          .getArtists(range.getSkip(), range.getLimit())
				  .subscribeOn(scheduler.subscribeScheduler())
				  .observeOn(scheduler.observeScheduler())
		          .subscribe(response -> emitPage(response, new PageRange(response.getSkip(), range.getLimit()), callback), api.errorHandler(ArtistListConsumer.create(callback)));
	}

	/**
	 * Reports the page first, then completion. With limit 20, 15 artists give onArtists then
	 * onComplete. Exactly 20 give no completion, so only a later shorter page ends the list. A
	 * limit of 0 never completes.
	 */
	private void emitPage(final ArtistsResponse response, PageRange pageRange, final ArtistListCallback callback) {
		callback.onArtists(response.getArtists(), new PageRange(response.getSkip(), pageRange.getLimit()));

		// A page shorter than the requested limit is the last one
		if (response.getArtists().size() < pageRange.getLimit()) {
			callback.onComplete();
		}
	}

	/**
	 * Tracks page results and if more new pag can be requested.
	 */
	public interface ArtistListCallback {
		void onArtists(final List<Artist> artists, final PageRange nextPage);

		void onComplete();

		void onError(final int page, final ApiError error);
	}

	/**
	 * Describes the start of the page and its length
	 */
	public static class PageRange {
		private final int skip;
		private final int limit;

		public PageRange(final int skip, final int limit) {
			this.skip = skip;
			this.limit = limit;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			PageRange that = (PageRange) o;

			return skip == that.skip && limit == that.limit;
		}

		public int getSkip() {
			return skip;
		}
		int getLimit() {
			return limit;
		}
	}
}
