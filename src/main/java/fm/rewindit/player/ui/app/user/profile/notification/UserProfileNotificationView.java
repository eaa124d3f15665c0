/*
 * Operations the notification presenter calls on its screen: showing the list, empty state or
 * error, clearing the list before a reload, marking one row read, and opening a podcast on its
 * default or chat tab.
 */
package fm.rewindit.player.ui.app.user.profile.notification;

import fm.rewindit.api.notification.Notification2;
import fm.rewindit.player.ui.app.AppView;

import java.util.List;

interface UserProfileNotificationView extends AppView {

  void showNotifications(List<Notification2> result);

  void refreshList();

  void showEmpty();

  void showError();

  void openPodcast(String podcastId);

  void openChat(String s);

  void markAsRead(String s, String type);

}
