package fm.rewindit.notification.builder;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

import fm.rewindit.core.NotificationData;

import java.util.List;

/**
 * The notification is built once, in the constructor. getNotification always returns that same
 * instance.
 */
public class NotificationBuilder<T extends NotificationData> {

    private final Notification notification;

    public NotificationBuilder(NotificationInfo<T> notificationInfo, OpenActivityIntent<T> openActivityIntent,
                               List<NotificationAction<T>> actions, NotificationCompat.Builder builder) {

        builder.a(notificationInfo.title())
                .b(notificationInfo.text())
                .a(new NotificationCompat.BigTextStyle()
                                .a(notificationInfo.text())
                )
                .a(notificationInfo.largeIcon())
                .a(notificationInfo.smallIcon())
                .a(openActivityIntent.getPendingIntent())
                .a(true);

        // An empty list adds no buttons.
        for (NotificationAction action : actions) {
            action.addTo(builder);
        }

        // The builder passed in is used up here. Anything added to it afterwards never reaches
        // this notification.
        this.notification = builder.build();
    }

    public Notification getNotification() {
        return notification;
    }
}
