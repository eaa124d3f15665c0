/*
 * Declares the injector for CategoryRouterActivity and a builder that takes the Application and
 * the category id to resolve.
 */
package fm.rewindit.player.ui.app.category;

import android.app.Application;

public interface CategoryRouterActivityComponent {
    void inject(CategoryRouterActivity activity);

    interface Builder {
        CategoryRouterActivityComponent build();
        Builder setApplication(Application application);
        Builder setCategoryId(String id);
    }
}
