/*
 * Operations UserPresenter invokes on its host screen; UserActivity implements them all.
 */
package fm.rewindit.player.ui.app.user;

import fm.rewindit.player.ui.app.AppView;

public interface UserView extends AppView {
    void showProfile(String name);

    void openJoinActivity();

    void hideJoinMenu();

    void showLogin();

    void showEnterUsername(String username);
}
