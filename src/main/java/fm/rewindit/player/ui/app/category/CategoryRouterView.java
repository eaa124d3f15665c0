/*
 * Router screen contract: open the resolved Category, or show a load error with its type code.
 */
package fm.rewindit.player.ui.app.category;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.player.ui.app.AppView;

public interface CategoryRouterView extends AppView {
    void openCategory(Category category);

    void showError(int type, ApiError apiError);
}
