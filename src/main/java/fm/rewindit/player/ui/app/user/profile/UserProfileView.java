/*
 * Contract the profile presenter uses to move its screen to the notifications page.
 */
package fm.rewindit.player.ui.app.user.profile;

import fm.rewindit.player.ui.app.AppView;

public interface UserProfileView extends AppView {

  void showNotificationTab();

}
