/*
 * Stores and reads only the artist id, under the "id" extra that ArtistIntents also uses.
 */
package fm.rewindit.player.ui.app.artist;

import android.content.Intent;

public class ArtistIdIntents {

    public static String readArtistId(Intent intent) {
        return intent.getStringExtra("id");
    }

    public static void putArtistId(String artistId, Intent intent) {
        intent.putExtra("id", artistId);
    }

}
