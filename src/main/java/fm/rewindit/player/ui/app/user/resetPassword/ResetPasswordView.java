/*
 * AppView contract for the reset screen, adding clearFields to empty the email input.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import fm.rewindit.player.ui.app.AppView;

public interface ResetPasswordView extends AppView {
    void clearFields();
}
