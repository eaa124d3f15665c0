/*
 * Lists what the preferences presenter can do to its screen: start, and end, a loading state for
 * each push setting.
 */
package fm.rewindit.player.ui.app.user.profile.preferences;

import fm.rewindit.player.ui.app.AppView;

interface UserProfilePreferencesView extends AppView {
    void showCommentLoading();

    void markCommentEnabled();

    void markCommentDisabled();

    void showCategoryLoading();

    void markCategoryEnabled();

    void markCategoryDisabled();
}
