/*
 * Injection contract for the two artist page fragments, the listen page and the about page. Its
 * Builder takes the same Application and Artist inputs as ArtistActivityComponent's Builder.
 */
package fm.rewindit.player.ui.app.artist;

import android.app.Application;

import fm.rewindit.api.response.Artist;
import fm.rewindit.player.ui.app.artist.about.ArtistAboutFragment;
import fm.rewindit.player.ui.app.artist.listen.ArtistListenFragment;

public interface ArtistFragmentComponent {

    void injectListenFragment(ArtistListenFragment fragment);

    void injectAboutFragment(ArtistAboutFragment fragment);

    interface Builder {

        Builder setApplication(Application application);

        Builder setArtist(Artist artist);

        ArtistFragmentComponent build();

    }

}
