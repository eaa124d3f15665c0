/*
 * Artist screen contract: AppView plus showing one given Artist.
 */
package fm.rewindit.player.ui.app.artist;

import fm.rewindit.api.response.Artist;
import fm.rewindit.player.ui.app.AppView;

public interface ArtistView extends AppView {

    void showArtist(Artist artist);

}
