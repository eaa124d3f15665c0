/*
 * Holds the Artist fixed at construction. On each load, after the base load, it hands that Artist
 * to the view's showArtist without any fetch.
 */
package fm.rewindit.player.ui.app.artist;

import fm.rewindit.api.response.Artist;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.ui.app.Presenter;

public class ArtistPresenter extends Presenter<ArtistView> {

    private final Artist artist;

    ArtistPresenter(Artist artist,
                    SessionRepository sessionRepository) {
        super(sessionRepository);
        this.artist = artist;
    }

    @Override
    protected void load() {
        super.load();
        getView().showArtist(artist);
    }

}
