/*
 * Thin subclass that passes the details, tap intent, button actions and compat builder to the
 * notification.builder base class. build() does no work of its own and returns the base class's
 * getNotification() result.
 */
package fm.rewindit.media.service.notification;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

import fm.rewindit.media.Streamable;
import fm.rewindit.notification.builder.NotificationAction;

import java.util.List;

/**
 * Builds a playback notification once, in the constructor; build() returns it.
 */
public class NotificationBuilder<T extends Streamable> extends fm.rewindit.notification.builder.NotificationBuilder<T> {

    public NotificationBuilder(NotificationDetails details, ContentIntent<T> contentIntent,
                               List<NotificationAction<T>> actions, NotificationCompat.Builder builder) {
        super(details, contentIntent, actions, builder);
    }

    public Notification build() {
        return getNotification();
    }
}
