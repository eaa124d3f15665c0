/*
 * Watches the unseen notification count and, each time it is positive, tells the profile view to
 * switch to the notifications tab.
 */
package fm.rewindit.player.ui.app.user.profile;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.notification.UnseenCounter;
import fm.rewindit.player.ui.app.Presenter;

public class UserProfilePresenter extends Presenter<UserProfileView> {

  private final UnseenCounter repository;

  UserProfilePresenter(
    UnseenCounter repository,
    SessionRepository sessionRepository) {
    super(sessionRepository);
    this.repository = repository;
  }

  @Override
  protected void load() {
    super.load();
    // A count of zero or less leaves the tab as it is; every positive update switches again, even
    // if the user has moved to another tab.
    addSubscription(repository.observeUnseenCount(count -> {
      if (count > 0) {
        getView().showNotificationTab();
      }
    }));
  }
}
