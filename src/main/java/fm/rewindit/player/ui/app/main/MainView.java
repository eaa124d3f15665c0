/*
 * The screen contract MainPresenter calls: tab setup for two or three pages, error display, badge
 * updates and navigation to the user profile.
 */
package fm.rewindit.player.ui.app.main;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.aggregation.model.CatalogResponse;
import fm.rewindit.player.ui.app.AppView;

public interface MainView extends AppView {
    void showAllTabs(CatalogResponse response);
    void showBadgeCount(int badgeCount);
    void showAdapterError(int code, ApiError error);
    void showTwoTabs(CatalogResponse response);
    void openUserProfile();
    void hideBadgeCount();
}
