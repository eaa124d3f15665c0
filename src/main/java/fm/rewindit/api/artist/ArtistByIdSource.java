package fm.rewindit.api.artist;

import io.reactivex.disposables.Disposable;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.response.Artist;

/**
 * Loads an artist by its id.
 */
public class ArtistByIdSource {
	private final ApiServiceFactory<ArtistApi> api;
	private final SchedulerProvider            scheduler;

	public ArtistByIdSource(final ApiServiceFactory<ArtistApi> api, final SchedulerProvider scheduler) {
		this.api = api;
		this.scheduler = scheduler;
	}

	/**
	 * The identifier goes to getArtistById unchanged. A loaded artist reaches onArtist, and
	 * failures pass through api.errorHandler to onError.
	 */
	public Disposable load(final String identifier, final ArtistByIdCallback callback) {
		return api.getService().getArtistById(identifier)
		          .subscribeOn(scheduler.subscribeScheduler())
		          .observeOn(scheduler.observeScheduler())
		          .subscribe(ArtistByIdOnSuccess.create(callback), api.errorHandler(ArtistByIdOnPage.create(callback)));
	}

	/**
	 * Callback for {@link ArtistByIdSource}
	 */
	public interface ArtistByIdCallback {
		void onArtist(final Artist artist);

		void onError(final int page, final ApiError error);
	}
}
