/*
 * Immutable model of one comment that Jackson builds by passing each named JSON property to the
 * annotated constructor. The id and podcastId are kept but have no getters, so readers see only
 * the text, the creation time and the author.
 */
package fm.rewindit.api.comment.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.LocalDateTime;

public class Comment {
    private final String id;
    private final String podcastId;
    private final String comment;
    private final LocalDateTime dateCreated;
    /**
     * Nested JSON object, built through Author's own annotated constructor.
     */
    private final Author author;

    @JsonCreator
    public Comment(@JsonProperty("id") String id,
                   @JsonProperty("podcastId") String podcastId,
                   @JsonProperty("comment") String comment,
                   @JsonProperty("dateCreated") LocalDateTime dateCreated,
                   @JsonProperty("author") Author author) {
        this.id = id;
        this.podcastId = podcastId;
        this.comment = comment;
        this.dateCreated = dateCreated;
        this.author = author;
    }

    public String getComment() {
        return comment;
    }

    public LocalDateTime getDateCreated() {
        return dateCreated;
    }

    public Author getAuthor() {
        return author;
    }
}
