/*
 * Immutable holder for one page of categories read from JSON: Jackson builds it through the
 * annotated constructor from the categories and skip properties, and the getters only return them.
 */
package fm.rewindit.api.category.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings("unused")
public class CategoryPage {

    private final List<Category> categories;
    private final int skip;

    public CategoryPage(@JsonProperty("categories") List<Category> categories,
                        @JsonProperty("skip") int skip) {
        this.categories = categories;
        this.skip = skip;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public int getSkip() {
        return skip;
    }
}
