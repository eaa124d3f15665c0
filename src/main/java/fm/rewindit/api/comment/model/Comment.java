package fm.rewindit.api.comment.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.b.a.g_2;

public class Comment {
    private final String id;
    private final String podcastId;
    private final String comment;
    private final g_2 dateCreated;
    private final Author author;

    /**
     * A key missing from the JSON leaves the matching argument null.
     */
    @JsonCreator
    public Comment(@JsonProperty("id") String id,
                   @JsonProperty("podcastId") String podcastId,
                   @JsonProperty("comment") String comment,
                   @JsonProperty("dateCreated") g_2 dateCreated,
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

    public g_2 getDateCreated() {
        return dateCreated;
    }

    public Author getAuthor() {
        return author;
    }
}
