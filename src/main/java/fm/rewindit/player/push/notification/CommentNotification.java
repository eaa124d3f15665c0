/*
 * Builds one Android notification for a podcast comment or live event from a title, a body, a tap
 * target and a builder already bound to a channel. The finished Notification is built once in the
 * constructor and returned unchanged by getNotification.
 */
package fm.rewindit.player.push.notification;

import android.app.Notification;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import fm.rewindit.player.R;

public class CommentNotification {

    private final Notification notification;

    public CommentNotification(final String title,
                               final String body,
                               final PodcastIntent podcastIntent,
                               final NotificationCompat.Builder cnb) {

        // The body is used both as the collapsed text and as the BigTextStyle text, so a long body
        // shows in full when expanded. Auto-cancel removes the notification on tap.
        // setOnlyAlertOnce stops updates to an already shown notification from sounding again.
        cnb.setContentTitle(title)
           .setContentText(body)
           .setOnlyAlertOnce(true)
           .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
           .setAutoCancel(true)
           .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
           .setSmallIcon(R.drawable.ic_notification)
           .setContentIntent(podcastIntent.getPendingIntent());

        // The builder passed in is mutated by the calls above.
        notification = cnb.build();
    }

    public Notification getNotification() {
        return notification;
    }
}
