/*
 * Wraps a PendingIntent that opens PodcastRouterActivity for one podcast id on a chosen starting
 * tab; CommentNotification uses it as the notification's content intent.
 */
package fm.rewindit.player.push.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import fm.rewindit.notification.NotificationActions;
import fm.rewindit.player.ui.app.podcast.PodcastRouterActivity;
import fm.rewindit.player.ui.app.podcast.PodcastRouterIntents;
import fm.rewindit.player.ui.app.podcast.StartingTab;

public class PodcastIntent {

    private final PendingIntent pendingIntent;

    public PodcastIntent(final String cid, final StartingTab section, final Context context) {
        Intent notificationIntent = new Intent(context, PodcastRouterActivity.class);
        // Passes cid, true and section to PodcastRouterIntents.putRouterExtras, which writes them
        // as extras on the intent.
        PodcastRouterIntents.putRouterExtras(cid, true, section, notificationIntent);
        notificationIntent.setAction(NotificationActions.ACTION_NOTIFICATION_MAIN.toString());
        // If PodcastRouterActivity is already in the task, CLEAR_TOP closes the activities above
        // it, and SINGLE_TOP delivers the intent to the existing instance's onNewIntent instead of
        // creating a new one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Every PodcastIntent uses request code 0 with the same component and action, and extras
        // are not used to match PendingIntents. FLAG_UPDATE_CURRENT therefore rewrites the extras
        // of one shared PendingIntent each time a new PodcastIntent is built.
        pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
