/*
 * AppView contract for the change-password screen, adding clearFields to empty its inputs.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import fm.rewindit.player.ui.app.AppView;

public interface ChangePasswordView extends AppView {
    void clearFields();
}
