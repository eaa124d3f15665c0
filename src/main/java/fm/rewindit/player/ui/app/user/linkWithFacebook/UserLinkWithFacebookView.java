/*
 * Adds the callback's two outcomes to AppView: opening the user screen and showing an error.
 */
package fm.rewindit.player.ui.app.user.linkWithFacebook;

import fm.rewindit.api.ApiError;
import fm.rewindit.player.ui.app.AppView;

public interface UserLinkWithFacebookView extends AppView {
    void openUserScreen();
    void showError(int errorSource, ApiError reason);
}
