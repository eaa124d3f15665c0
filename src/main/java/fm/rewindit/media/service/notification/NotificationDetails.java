/*
 * Fixes the type parameter of NotificationInfo to Streamable and forwards the title, text, large
 * bitmap icon and small icon resource id unchanged.
 */
package fm.rewindit.media.service.notification;

import android.graphics.Bitmap;

import fm.rewindit.media.Streamable;
import fm.rewindit.notification.builder.NotificationInfo;

/**
 * Title, text and icons of a playback notification.
 */
public class NotificationDetails extends NotificationInfo<Streamable> {

    public NotificationDetails(String title, String text, Bitmap largeIcon, int smallIcon) {
        super(title, text, largeIcon, smallIcon);
    }
}
