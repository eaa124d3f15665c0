/*
 * Round-trips an Artist through intent string extras. Each getter in putArtist is paired with a
 * key that readArtist reads back in constructor order.
 */
package fm.rewindit.player.ui.app.artist;

import android.content.Intent;

import fm.rewindit.api.response.Artist;

public class ArtistIntents {

    public static Artist readArtist(Intent intent) {
        // Absent extras come back as null. The seventh constructor argument is never carried, so
        // it is always null after a round trip.
        return new Artist(
                intent.getStringExtra("id"),
                intent.getStringExtra("name"),
                intent.getStringExtra("quoteLabel"),
                intent.getStringExtra("description"),
                intent.getStringExtra("imgUrl"),
                intent.getStringExtra("website_url"),
                null
        );
    }

    public static void putArtist(Artist artist, Intent intent) {
        intent.putExtra("id", artist.getId());
        intent.putExtra("name", artist.getName());
        intent.putExtra("quoteLabel", artist.getQuoteLabel());
        intent.putExtra("description", artist.getDescription());
        intent.putExtra("imgUrl", artist.getImgUrl());
        intent.putExtra("website_url", artist.getUrl());
    }

}
