/*
 * Immutable pair of type and contentId strings bound to JSON by Jackson. The @JsonProperty
 * accessors make serialisation use those key names even though the methods lack get prefixes.
 */
package fm.rewindit.api.subscription3;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Subscription {

    private final String type;
    
    private final String contentId;

    public Subscription(@JsonProperty("type") String type, @JsonProperty("contentId") String contentId) {
        this.type = type;
        this.contentId = contentId;
    }

    @JsonProperty("contentId")
    public String contentId() {
        return contentId;
    }

    @JsonProperty("type")
    public String type() {
        return type;
    }
    
}
