/*
 * Declares the two calls the about presenter makes on its screen.
 */
package fm.rewindit.player.ui.app.artist.about;

import fm.rewindit.api.response.Artist;
import fm.rewindit.player.ui.app.AppView;

public interface ArtistAboutView extends AppView {
    void showArtist(Artist artist);
    void openUrl(String url);
}
