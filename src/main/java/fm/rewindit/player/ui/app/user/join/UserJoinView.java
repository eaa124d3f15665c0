package fm.rewindit.player.ui.app.user.join;

import fm.rewindit.player.ui.app.AppView;

/**
 * Adds openUserScreen to AppView, for leaving join for the user screen.
 */
public interface UserJoinView extends AppView {
  void openUserScreen();
}
