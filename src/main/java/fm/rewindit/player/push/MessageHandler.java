/*
 * Turns a push data map into a Notification2, saves it through the NotificationUpserter, and posts
 * a system notification for two types. handleMessage builds the record and drops every type except
 * PODCAST_COMMENT and PODCAST_LIVE before calling upsert. On both save and failure, the callback
 * dispatches to a podcast notification. PODCAST_COMMENT opens the chat tab and PODCAST_LIVE opens
 * the default tab. setHost must be called before any callback fires, because the context and the
 * posting both come from host. Each upsert's disposable is collected so that cancel can stop the
 * outstanding ones.
 */
package fm.rewindit.player.push;

import android.support.v4.app.NotificationCompat;

import fm.rewindit.api.notification.Notification2;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.player.R;
import fm.rewindit.player.push.notification.CommentNotification;
import fm.rewindit.player.push.notification.PodcastIntent;
import fm.rewindit.player.ui.app.podcast.StartingTab;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

class MessageHandler {

 	private final NotificationUpserter apiService;
    /**
     * Null until setHost; showPodcastNotification dereferences it without a check.
     */
    private NotificationHost host;
    private final CompositeDisposable disposables = new CompositeDisposable();

    MessageHandler(NotificationUpserter apiService) {
        this.apiService = apiService;
    }

    private String getOrEmpty(final Map<String, String> data, final String key) {
        // A missing key becomes "", so later equals calls on the type do not meet null; for
        // example {"title":"Hi"} gives body "". A key present with a null value still returns
        // null.
        return data.containsKey(key) ? data.get(key) : "";
    }

    /**
     * Disposes every upsert started by handleMessage. Before any message arrives it does
     * nothing.
     */
    void cancel() {
        disposables.clear();
    }

    void setHost(NotificationHost notificationHost) {
        host = notificationHost;
    }

    private void showPodcastNotification(final Notification2 notification, final StartingTab section) {
        // The content id selects the podcast to open, and section selects the tab the router
        // starts on.
        final PodcastIntent podcastIntent = new PodcastIntent(notification.getContentId(),
                                                              section,
                                                              host.getContext());
        // The builder is bound to the comment channel id string, the same resource
        // DefaultApplication uses to create that channel on Android O and later.
        final CommentNotification commentNotification = new CommentNotification(notification.getTitle(),
                                                                                notification.getBody(),
                                                                                podcastIntent,
                                                                                new NotificationCompat.Builder(host.getContext(),
                                                                                             host.getContext()
                                                                                                 .getString(R.string.app_notification_comment_channel_id)));
        host.showNotification(commentNotification.getNotification());
    }

    private boolean isNotifiable(final Notification2 notification) {
        // The match is exact and case-sensitive, so "podcast_comment" is dropped without saving.
        return notification.getType().equals("PODCAST_COMMENT") || notification.getType().equals("PODCAST_LIVE");
    }

    private Notification2 buildMessage(final Map<String, String> data) {
        final Notification2 notification = new Notification2();
       	notification.setTitle(getOrEmpty(data, "title"));
       	notification.setBody(getOrEmpty(data, "body"));
       	notification.setContentId(getOrEmpty(data, "contentId"));
       	notification.setContentTitle(getOrEmpty(data,"contentTitle"));
       	notification.setType(getOrEmpty(data, "type"));
       	// The timestamp is the time the device handled the message, not when it was sent.
       	notification.setTimestamp(System.currentTimeMillis());
       	notification.setSeen(false);
       	return notification;
    }

    void handleMessage(final Map<String, String> data) {
    	final Notification2 notification = buildMessage(data);
        if (isNotifiable(notification)) {
            // onSaved and onFailed both dispatch, so the user still sees the notification when
            // saving fails.
            disposables.add(apiService.upsert(notification, new NotificationUpserter.Callback() {
                @Override
                public void onSaved(final Notification2 notification) {
                    dispatch(notification);
                }

                @Override
                public void onFailed(final Notification2 notification) {
                    dispatch(notification);
                }
            }));
        }
    }

    private void dispatch(final Notification2 notification) {
        // dispatch reads the type of the Notification2 passed to the callback, so that object
        // decides the tab; any other type shows nothing.
        if (notification.getType().equals("PODCAST_COMMENT")) {
            showPodcastNotification(notification, StartingTab.CHAT);
        } else if (notification.getType().equals("PODCAST_LIVE")) {
            showPodcastNotification(notification, StartingTab.DEFAULT);
        }
    }
}
