package fm.rewindit.player.push.notification;

import android.app.Notification;
import android.provider.Settings;
import android.support.v4.a.ab;

import fm.rewindit.player.R;

/**
 * Builds the Notification once, in the constructor, from the caller's builder, which carries the
 * channel id. getNotification returns that same object on every call.
 */
public class CommentNotification {

    private final Notification notification;

    public CommentNotification(final String title,
                               final String body,
                               final PodcastIntent podcastIntent,
                               final ab.c_2 cnb) {

        cnb.a(title)
           .b(body)
           .b(true)
           .a(Settings.System.DEFAULT_NOTIFICATION_URI)
           .c(true)
           .a(new ab.b_2().a(body))
           .a(R.drawable.ic_notification)
           .a(podcastIntent.getPendingIntent());

        notification = cnb.a();
    }

    public Notification getNotification() {
        return notification;
    }
}
