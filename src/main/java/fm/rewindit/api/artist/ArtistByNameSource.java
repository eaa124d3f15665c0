/*
 * Fetches one artist by its link slug and reports back through ArtistByNameCallback. load
 * subscribes to getArtistByLink with ArtistByNameOnSuccess for the result and ArtistByNameOnPage,
 * wrapped by api.errorHandler, for failures. It returns the Disposable so the caller can cancel
 * the request.
 */
package fm.rewindit.api.artist;

import io.reactivex.disposables.Disposable;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.response.Artist;

public final class ArtistByNameSource {
	private final ApiServiceFactory<ArtistApi> api;
	private final SchedulerProvider            scheduler;

	public ArtistByNameSource(final ApiServiceFactory<ArtistApi> api, final SchedulerProvider scheduler) {
		this.api = api;
		this.scheduler = scheduler;
	}

	/**
	 * The slug is looked up with getArtistByLink, not by id. Success reaches onArtist, and
	 * failures go through api.errorHandler to onError.
	 */
	public Disposable load(final String slug, final ArtistByNameCallback callback) {
		// subscribeOn sets where the request runs; observeOn moves the onArtist and onError calls
		// onto the observe scheduler.
		return api.getService().getArtistByLink(slug)
		          .subscribeOn(scheduler.subscribeScheduler())
		          .observeOn(scheduler.observeScheduler())
		          .subscribe(ArtistByNameOnSuccess.create(callback), api.errorHandler(ArtistByNameOnPage.create(callback)));
	}

	/**
	 * onError's page is the first argument the error handler passes to ArtistByNameOnPage.
	 */
	public interface ArtistByNameCallback {
		void onArtist(final Artist artist);

		void onError(final int page, final ApiError error);
	}
}
