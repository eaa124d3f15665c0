package fm.rewindit.api.comment.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("JavaDoc")
public class CommentBody {
    private final String comment;

    @JsonCreator
    public CommentBody(@JsonProperty("comment") String comment) {
        this.comment = comment;
    }

    /**
     * The comment text, serialized as the "comment" JSON property
     * @return the comment text
     */
    @JsonProperty("comment")
    public String comment() {
        return comment;
    }
}
