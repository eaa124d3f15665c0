/*
 * Builds one notification button: a label and icon plus a PendingIntent that starts the given
 * playback service with an action string and the payload bound into the intent. addTo attaches the
 * button to a notification builder.
 */
package fm.rewindit.notification.builder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import fm.rewindit.core.NotificationData;
import fm.rewindit.notification.IntentBinder;
import fm.rewindit.notification.NotificationActions;
import fm.rewindit.notification.PlaybackService;

public class NotificationAction<T extends NotificationData> {
    private final String label;
    private final int icon;
    private final PendingIntent pendingIntent;

    NotificationAction(String label, int icon, NotificationActions action, T payload, IntentBinder<T> binder,
                       Class<? extends PlaybackService> destination, Context context) {

        this.label = label;
        this.icon = icon;

        Intent actionIntent = new Intent(context, destination);
        actionIntent.setAction(action.toString());
        binder.into(payload, actionIntent);

        // With request code 0 and FLAG_UPDATE_CURRENT, intents that differ only in extras share
        // one PendingIntent, whose extras are replaced by the latest payload; distinct action
        // strings keep play and pause separate.
        this.pendingIntent = PendingIntent.getService(context, 0, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void addTo(NotificationCompat.Builder builder) {
        builder.addAction(icon, label, pendingIntent);
    }
}
