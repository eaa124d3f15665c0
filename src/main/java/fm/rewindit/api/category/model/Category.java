/*
 * Immutable category record that Jackson builds from JSON through the annotated constructor. The
 * constructor maps the id, name and imgUrl properties to final fields, and the getters return
 * those fields unchanged.
 */
package fm.rewindit.api.category.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Category {

    private final String id;
    private final String name;
    private final String imgUrl;

    @JsonCreator
    public Category(@JsonProperty("id") String id,
                    @JsonProperty("name") String name,
                    @JsonProperty("imgUrl") String imgUrl) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
