/*
 * Injection contract for ArtistRouterActivity. Its Builder takes the Application and the artist id
 * string used to load the artist.
 */
package fm.rewindit.player.ui.app.artist;

import android.app.Application;

public interface ArtistRouterActivityComponent {

    void inject(ArtistRouterActivity activity);

    interface Builder {

        Builder setApplication(Application application);

        Builder setId(String id);

        ArtistRouterActivityComponent build();

    }

}
