/*
 * Loads the notification list into its view and handles taps on rows. Both load and each received
 * notification broadcast show the loading state and request the first page. One shared callback
 * then hides loading and shows the empty state, the list or the error. The broadcast receiver is
 * registered in start and removed in stop, and a broadcast clears the list before reloading. A tap
 * is passed to MarkSeenUseCase first; only in its completion action is the row marked read and the
 * matching screen opened.
 */
package fm.rewindit.player.ui.app.user.profile.notification;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.functions.Consumer;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.api.notification.Notification2;
import fm.rewindit.api.notification.NotificationListLoader;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

import java.util.List;

class UserProfileNotificationPresenter extends Presenter<UserProfileNotificationView> {


  private final NotificationListLoader repository;
  private final MarkSeenUseCase actions;

  /**
   * One callback instance serves every load, and each branch hides loading before revealing
   * exactly one result view.
   */
  private NotificationListLoader.Callback callback = new NotificationListLoader.Callback() {
    @Override public void onEmpty() {
      getView().hideLoading();
      getView().showEmpty();
    }

    @Override public void onLoaded(List<Notification2> foundPodcasts) {
      getView().hideLoading();
      getView().showNotifications(foundPodcasts);
    }

    @Override public void onError(Throwable error) {
      getView().hideLoading();
      getView().showError();
    }

  };


  UserProfileNotificationPresenter(
    NotificationListLoader repository,
    MarkSeenUseCase actions,
    SessionRepository sessionRepository) {
    super(sessionRepository);
    this.repository = repository;
    this.actions = actions;
  }


  Consumer<ItemEvent<Notification2>> createItemClickListener() {
    return event -> {
      // Events carrying the recycler view's own id take this branch and leave the item alone; any
      // other id is treated as a tap on event.getItem().
      if (event.getId() == R.id.user_profile_notification_fragment_recyclerview) {
        System.out.print("lazy load?");
      } else {
        // Read into locals so the completion lambda uses this event's values.
        String contentId = event.getItem().getContentId();
        String type = event.getItem().getType();
        // The view update and navigation wait for the completion action, so if markSeen never runs
        // it, the row stays unread and nothing opens.
        actions.markSeen(contentId, type, () -> {
          getView().markAsRead(contentId, type);
          openNotification(event.getItem());
        });
      }
    };
  }

  private void openNotification(Notification2 item) {
    // PODCAST_COMMENT opens the chat tab and PODCAST_LIVE the default podcast tab; any other type
    // is marked read but opens nothing.
    if (item.getType().equals("PODCAST_COMMENT")) {
      getView().openChat(item.getContentId());
    } else if (item.getType().equals("PODCAST_LIVE")) {
      getView().openPodcast(item.getContentId());
    }
  }

  private void loadNotifications() {
    getView().showLoading();
    addSubscription(repository.loadFirstPage(callback));

  }

  @Override
  protected void start() {
    super.start();
    // Registered on each start and removed on each stop, so broadcasts trigger reloads only while
    // the presenter is started.
    registerReceiver(new IntentFilter("ACTION_NOTIFICATION_RECEIVED"));
  }

  @Override
  protected void stop() {
    super.stop();
    unregisterReceiver();
  }

  @Override
  protected void onReceive(Intent intent, Context context) {
    super.onReceive(intent, context);
    // Clearing first keeps the reloaded first page from being appended after the old rows.
    getView().refreshList();
    loadNotifications();
  }

  @Override
  protected void load() {
    super.load();
    // The first load shows no refreshList call, since the adapter is newly created with the view.
    loadNotifications();

  }

}
