/*
 * Immutable holder: the constructor stores four values and each accessor returns one of them. T
 * appears in no field or method, only in the type, so subclasses such as NotificationDetails fix
 * it.
 */
package fm.rewindit.notification.builder;

import android.graphics.Bitmap;

/**
 * The texts and icons of a notification for data of type T.
 */
public class NotificationInfo<T> {
    private final String title;
    private final String text;
    private final Bitmap largeIcon;
    /**
     * A drawable resource id, whereas largeIcon is a Bitmap.
     */
    private final int smallIcon;

    public NotificationInfo(String title, String text, Bitmap largeIcon, int smallIcon) {
        this.title = title;
        this.text = text;
        this.largeIcon = largeIcon;
        this.smallIcon = smallIcon;
    }

    public String title() {
        return title;
    }

    public String text() {
        return text;
    }

    public Bitmap largeIcon() {
        return largeIcon;
    }

    public int smallIcon() {
        return smallIcon;
    }
}
