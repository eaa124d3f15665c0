/*
 * Extends AppView with the one failure callback the activation presenter needs: showing an
 * ApiError together with its request code.
 */
package fm.rewindit.player.ui.app.user.activate;

import fm.rewindit.api.ApiError;
import fm.rewindit.player.ui.app.AppView;

public interface UserActivateAccountView extends AppView {
    void showError(int requestCode, ApiError apiError);
}
