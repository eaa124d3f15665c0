/*
 * Injection contract for ArtistActivity. Its Builder takes the Application and the Artist, and the
 * implementation requires both before build.
 */
package fm.rewindit.player.ui.app.artist;

import android.app.Application;

import fm.rewindit.api.response.Artist;

public interface ArtistActivityComponent {

    void injectArtistActivity(ArtistActivity activity);

    interface Builder {

        Builder setApplication(Application application);

        Builder setArtist(Artist artist);

        ArtistActivityComponent build();

    }

}
