/*
 * Creates UserProfileNotificationPresenter instances for dependency injection. Each get pulls the
 * list loader, the mark-seen use case and the session repository from their providers and
 * constructs a new presenter with them in that order. It then passes the presenter through the
 * members injector before returning it. The static create method only forwards to the constructor.
 */
package fm.rewindit.player.ui.app.user.profile.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.api.notification.NotificationListLoader;

public final class UserProfileNotificationPresenterFactory
  implements Factory<UserProfileNotificationPresenter> {
  private final MembersInjector<UserProfileNotificationPresenter> membersInjector;
  /**
   * Supplies the NotificationListLoader that the presenter stores as its repository field.
   */
  private final Provider<NotificationListLoader> notificationRepositoryProvider;
  private final Provider<MarkSeenUseCase> notificationActionsProvider;
  /**
   * Supplies the SessionRepository handed to the presenter's base class.
   */
  private final Provider<SessionRepository> schedulerProvider;

  public UserProfileNotificationPresenterFactory(
      MembersInjector<UserProfileNotificationPresenter> membersInjector,
      Provider<NotificationListLoader> notificationRepositoryProvider,
      Provider<MarkSeenUseCase> notificationActionsProvider,
      Provider<SessionRepository> schedulerProvider) {
    // These checks run only when assertions are enabled; without them a null provider is stored
    // and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert notificationRepositoryProvider != null;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    assert notificationActionsProvider != null;
    this.notificationActionsProvider = notificationActionsProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<UserProfileNotificationPresenter> create(
    MembersInjector<UserProfileNotificationPresenter> membersInjector,
      Provider<NotificationListLoader> notificationRepositoryProvider,
      Provider<MarkSeenUseCase> notificationActionsProvider,
      Provider<SessionRepository> schedulerProvider) {
    return new UserProfileNotificationPresenterFactory(
      membersInjector,
      notificationRepositoryProvider,
      notificationActionsProvider,
      schedulerProvider);
  }

  @Override
  public UserProfileNotificationPresenter get() {
    // Each call returns a new presenter; the provider order matches the constructor's parameter
    // order.
    return MembersInjectors.injectMembers(
      membersInjector,
      new UserProfileNotificationPresenter(
        notificationRepositoryProvider.get(),
        notificationActionsProvider.get(),
        schedulerProvider.get()));
  }
}
