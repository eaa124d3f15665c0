/*
 * Declares the injector for CategoryActivity and a builder that takes the Application and the
 * Category to show.
 */
package fm.rewindit.player.ui.app.category;

import android.app.Application;

import fm.rewindit.api.category.model.Category;

public interface CategoryActivityComponent {
    void inject(CategoryActivity activity);

    interface Builder {
        CategoryActivityComponent build();
        Builder setApplication(Application application);
        Builder setCategory(Category category);
    }
}
