/*
 * One page of comments from listComments plus a skip value. CommentFetcher passes getSkip() on
 * unchanged as the skip of the next CommentPage it reports.
 */
package fm.rewindit.api.comment.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CommentsResponse {
    private final List<Comment> comments;
    private final long skip;

    @JsonCreator
    public CommentsResponse(@JsonProperty("comments") List<Comment> comments,
                            @JsonProperty("skip") long skip) {
        this.comments = comments;
        this.skip = skip;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public long getSkip() {
        return skip;
    }
}
