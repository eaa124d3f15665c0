/*
 * Fetches an Artist by id from ArtistByIdSource and routes the result to the view. Both load and
 * the retry handler show the loading indicator and subscribe through addSubscription with the
 * shared listener. Both of its callbacks hide the indicator first, then show either the artist or
 * an adapter error.
 */
package fm.rewindit.player.ui.app.artist;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.artist.ArtistByIdSource;
import fm.rewindit.api.response.Artist;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import io.reactivex.functions.Consumer;

class ArtistRouterPresenter extends Presenter<ArtistRouterView> {

    private final String artistId;

    private final ArtistByIdSource repository;

    ArtistRouterPresenter(String artistId,
                          ArtistByIdSource repository,
                          SessionRepository sessionRepository) {
        super(sessionRepository);
        this.artistId = artistId;
        this.repository = repository;
    }

    @Override
    protected void load() {
        super.load();
        getView().showLoading();
        // Registers what repository.load returns with the base presenter's addSubscription; the
        // result itself comes back through listener, not through the return value.
        addSubscription(repository.load(artistId, listener));
    }

    /**
     * The error view's retry button loads the artist again.
     */
    @Override
    protected Consumer<ItemEvent> eventHandler() {
        return event -> {
            // Any other event id is ignored. A retry repeats load's steps except the super.load
            // call.
            if (event.getId() == R.id.kit_adapter_error_retry) {
                getView().showLoading();
                addSubscription(repository.load(artistId, listener));
            }
        };
    }

    /**
     * Field initialised during construction, so it exists before load() can run. onError is the
     * failure path: it carries the message id and the error.
     */
    private ArtistByIdSource.ArtistByIdCallback listener = new ArtistByIdSource.ArtistByIdCallback() {
        @Override
        public void onError(int message, ApiError throwable) {
            getView().hideLoading();
            getView().showAdapterError(message, throwable);
        }

        @Override
        public void onArtist(Artist artist) {
            getView().hideLoading();
            getView().showArtist(artist);
        }
    };

}
