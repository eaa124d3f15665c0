package fm.rewindit.player.ui.app.user.join;

import fm.rewindit.player.ui.app.AppView;

/**
 * Adds openFirstSubscription to AppView, for leaving join for the first-subscription screen.
 */
public interface UserJoinView extends AppView {
  void openFirstSubscription();
}
