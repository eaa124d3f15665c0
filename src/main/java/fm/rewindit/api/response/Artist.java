/*
 * Artist record with more detail than the feed's artist reference. Jackson builds it from seven
 * JSON properties through the annotated constructor and keeps them in final fields. Each getter
 * returns its field unchanged, but the getter for websiteUrl is named getUrl.
 */
package fm.rewindit.api.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Artist {

    private final String id;
    private final String name;
    private final String quoteLabel;
    private final String description;
    private final String imgUrl;
    private final String websiteUrl;
    /**
     * niceLink is stored apart from websiteUrl, and neither value is derived from the other.
     */
    private final String niceLink;

    @JsonCreator
    public Artist(@JsonProperty("id") String id,
                  @JsonProperty("name") String name,
                  @JsonProperty("quoteLabel") String quoteLabel,
                  @JsonProperty("description") String description,
                  @JsonProperty("imgUrl") String imgUrl,
                  @JsonProperty("websiteUrl") String websiteUrl,
                  @JsonProperty("niceLink") String niceLink) {
        this.id = id;
        this.name = name;
        this.quoteLabel = quoteLabel;
        this.description = description;
        this.imgUrl = imgUrl;
        this.websiteUrl = websiteUrl;
        this.niceLink = niceLink;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuoteLabel() {
        return quoteLabel;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the value read from the "websiteUrl" property, under a getter name that differs from
     * both the field name and the JSON name.
     */
    public String getUrl() {
        return websiteUrl;
    }

    public String getNiceLink() {
        return niceLink;
    }
}
