/*
 * Presents a single artist on the about screen. On start it asks the view to show the artist and
 * records an analytics "about" event. Its event handler reacts to a tap on the URL item by
 * recording a website view and asking the view to open the artist's URL.
 */
package fm.rewindit.player.ui.app.artist.about;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.response.Artist;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.R;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class ArtistAboutPresenter extends Presenter<ArtistAboutView> {

    private final Artist artist;
    private final Analytics analytics;

    ArtistAboutPresenter(Artist artist, SessionRepository sessionRepository, Analytics analytics) {
        super(sessionRepository);
        this.artist = artist;
        this.analytics = analytics;
    }

    @Override
    protected Consumer<ItemEvent> eventHandler() {
        // Items are matched by view id. Any event whose id is not the URL label's is ignored.
        return event -> {
            switch (event.getId()) {
                case R.id.artist_about_fragment_url:
                    // The analytics event is recorded before the URL is opened, using the same
                    // artist id and URL.
                    analytics.artist().viewWebsite(artist.getId(), artist.getUrl());
                    getView().openUrl(artist.getUrl());
                    break;
            }
        };
    }

    @Override
    protected void start() {
        // super.start() runs first so the base presenter's own start work happens before getView()
        // is used here.
        super.start();

        getView().showArtist(artist);
        analytics.artist().about(artist.getId());
    }
}
