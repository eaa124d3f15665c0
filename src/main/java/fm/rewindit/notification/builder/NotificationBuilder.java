/*
 * Builds a finished Notification once, in the constructor, from the title, text and icons of a
 * NotificationInfo, an open-activity tap intent and action buttons. getNotification returns that
 * stored result.
 */
package fm.rewindit.notification.builder;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

import fm.rewindit.core.NotificationData;

import java.util.List;

public class NotificationBuilder<T extends NotificationData> {

    private final Notification notification;

    public NotificationBuilder(NotificationInfo<? super T> notificationInfo, OpenActivityIntent<T> openActivityIntent,
                               List<NotificationAction<T>> actions, NotificationCompat.Builder builder) {

        // The text appears both as the collapsed line and as the expanded big-text body;
        // setOngoing keeps the user from swiping the notification away.
        builder.setContentTitle(notificationInfo.title())
                .setContentText(notificationInfo.text())
                .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(notificationInfo.text())
                )
                .setLargeIcon(notificationInfo.largeIcon())
                .setSmallIcon(notificationInfo.smallIcon())
                .setContentIntent(openActivityIntent.getPendingIntent())
                .setOngoing(true);

        // Buttons are added in list order; an empty list yields a notification without buttons.
        for (NotificationAction action : actions) {
            action.addTo(builder);
        }

        this.notification = builder.build();
    }

    public Notification getNotification() {
        return notification;
    }
}
