/*
 * Immutable holder that Jackson builds through the annotated constructor from a JSON object with
 * an artists list and a skip count.
 */
package fm.rewindit.api.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ArtistsResponse {

    private final List<Artist> artists;
    private final int skip;

    @JsonCreator
    public ArtistsResponse(
        @JsonProperty("artists") List<Artist> artists,
        @JsonProperty("skip") int skip
    ) {
        // The list is kept as passed, not copied; a JSON object without artists leaves it null.
        this.artists = artists;
        this.skip = skip;
    }

    public List<Artist> getArtists() {
        return artists;
    }

    public int getSkip() {
        return skip;
    }
}
