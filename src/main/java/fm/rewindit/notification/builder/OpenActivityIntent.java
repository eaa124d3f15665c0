/*
 * Wraps a PendingIntent that opens an activity with the payload bound in and a marker extra
 * showing that the launch came from a notification.
 */
package fm.rewindit.notification.builder;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import fm.rewindit.core.NotificationData;
import fm.rewindit.notification.IntentBinder;
import fm.rewindit.notification.NotificationActions;

public class OpenActivityIntent<T extends NotificationData> {
    private final PendingIntent pendingIntent;

    public OpenActivityIntent(T payload, IntentBinder<T> binder, Class<? extends Activity> destination, Context context) {
        Intent activityIntent = new Intent(context, destination);
        binder.into(payload, activityIntent);
        // Set after binder.into, so this action replaces any action the binder put on the intent.
        activityIntent.setAction(NotificationActions.ACTION_NOTIFICATION_MAIN.toString());
        // If the activity is already running, activities above it are cleared, and the existing
        // top instance receives the intent instead of a new one being created.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activityIntent.putExtra("EXTRA_FROM_NOTIFICATION", true);

        this.pendingIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
