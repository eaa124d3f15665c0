/*
 * Immutable holder for the aggregated catalog JSON. Jackson builds it through the annotated
 * constructor, using the five property names given there, and the getters return those values
 * unchanged.
 */
package fm.rewindit.api.aggregation.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import fm.rewindit.api.response.ArtistsResponse;
import fm.rewindit.api.feed.model.LiveWrapper;
import fm.rewindit.api.feed.model.PodcastPage;
import fm.rewindit.api.category.model.CategoryPage;

public class CatalogResponse {

    /**
     * Taken from the JSON key "live"; like every field here it stays null when that key is absent,
     * under Jackson's default settings.
     */
    private final LiveWrapper live;
    private final PodcastPage released;
    private final PodcastPage upcoming;
    /**
     * Mapped from the singular key "artist" even though its type is ArtistsResponse, so renaming
     * either side breaks the mapping.
     */
    private final ArtistsResponse artist;
    private final CategoryPage categories;

    public CatalogResponse(@JsonProperty("live") LiveWrapper live,
                           @JsonProperty("released") PodcastPage released,
                           @JsonProperty("upcoming") PodcastPage upcoming,
                           @JsonProperty("artist") ArtistsResponse artist,
                           @JsonProperty("categories") CategoryPage categories) {
        this.live = live;
        this.released = released;
        this.upcoming = upcoming;
        this.artist = artist;
        this.categories = categories;
    }

    public LiveWrapper getLive() {
        return live;
    }

    public PodcastPage getReleased() {
        return released;
    }

    public PodcastPage getUpcoming() {
        return upcoming;
    }

    public ArtistsResponse getArtist() {
        return artist;
    }

    public CategoryPage getCategories() {
        return categories;
    }
}
