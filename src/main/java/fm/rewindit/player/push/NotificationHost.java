/*
 * Lets MessageHandler obtain a Context and post a finished notification without holding the
 * service type itself.
 */
package fm.rewindit.player.push;

import android.app.Notification;
import android.content.Context;

public interface NotificationHost {

    Context getContext();

    void showNotification(final Notification notification);

}
