/*
 * Base for playback notifications. It holds the payload, target service and context, and offers
 * helpers that subclasses use to get the channel id and to build the play and pause buttons.
 * Subclasses implement pause() and play() to return a Notification. Each button sends its action,
 * plus the payload written by the caller's IntentBinder, to the service class given at
 * construction.
 */
package fm.rewindit.notification.builder;

import android.app.Notification;
import android.content.Context;

import fm.rewindit.core.AppResourceIds;
import fm.rewindit.core.NotificationData;
import fm.rewindit.notification.IntentBinder;
import fm.rewindit.notification.NotificationActions;
import fm.rewindit.notification.PlaybackService;

public abstract class PlaybackNotification<T extends NotificationData> {
    private final T data;
    private final Class<? extends PlaybackService> destination;
    private final Context context;

    public PlaybackNotification(T data, Class<? extends PlaybackService> destination, Context context) {
        this.data = data;
        this.destination = destination;
        this.context = context;
    }

    public abstract Notification pause();
    public abstract Notification play();

    /**
     * The channel id comes from a string resource, so every notification built with it shares one
     * channel.
     */
    protected String createChannelId() {
        return context.getString(AppResourceIds.StringIds.streaming_notification_channel_id);
    }

    protected Context context() {
        return context;
    }

    protected T data() {
        return data;
    }

    /**
     * Uses the platform pause icon and sends ACTION_NOTIFICATION_PAUSE; the binder writes data()
     * into the intent, so the service receives the payload given at construction.
     */
    protected NotificationAction<T> pauseButton(IntentBinder<T> binder) {
        String pause = context().getString(AppResourceIds.StringIds.streaming_notification_pause);
        int icon = android.R.drawable.ic_media_pause;
        return new NotificationAction<T>(pause, icon, NotificationActions.ACTION_NOTIFICATION_PAUSE, data(), binder,
                destination, context());
    }

    /**
     * Play counterpart of pauseButton, sending ACTION_NOTIFICATION_PLAY; because the action
     * differs, its PendingIntent stays distinct from the pause one.
     */
    protected NotificationAction<T> playButton(IntentBinder<T> binder) {
        String play = context().getString(AppResourceIds.StringIds.streaming_notification_play);
        int icon = android.R.drawable.ic_media_play;
        return new NotificationAction<>(play, icon, NotificationActions.ACTION_NOTIFICATION_PLAY, data(), binder,
                destination, context());
    }
}
