/*
 * Adds to AppView the calls the first-subscription presenter makes: appending a page of
 * categories, toggling a row and showing a request error.
 */
package fm.rewindit.player.ui.app.user.join;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.player.ui.app.AppView;

import java.util.List;

public interface UserFirstSubscriptionView extends AppView {
    void showSubscriptions(List<Category> items);

    void toggleSelection(int position);

    void showError(int requestId, ApiError error);
}
