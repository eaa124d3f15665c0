/*
 * Immutable comment-author model that Jackson builds through the annotated constructor; the id is
 * stored, but only the name has a getter.
 */
package fm.rewindit.api.comment.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Author {
    private final String id;
    private final String name;

    @JsonCreator
    public Author(@JsonProperty("id") String id,
                  @JsonProperty("name") String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
