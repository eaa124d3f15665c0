/*
 * Extends AppView with the navigation callback the username presenter calls after a successful
 * update and login.
 */
package fm.rewindit.player.ui.app.user.enterUsername;

import fm.rewindit.player.ui.app.AppView;

public interface UserEnterUsernameView extends AppView {
    void openFirstSubscription();
}
