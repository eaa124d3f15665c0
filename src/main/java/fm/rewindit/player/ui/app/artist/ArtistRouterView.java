/*
 * Router screen contract: receive the loaded Artist, or show an inline error from a message id and
 * ApiError.
 */
package fm.rewindit.player.ui.app.artist;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.response.Artist;
import fm.rewindit.player.ui.app.AppView;

interface ArtistRouterView extends AppView {

    void showArtist(Artist artist);

    void showAdapterError(int message, ApiError throwable);

}
