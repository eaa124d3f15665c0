package fm.rewindit.player.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives push messages and posts them as system notifications. It is also the NotificationHost
 * for its own MessageHandler.
 */
public class PushMessagingService extends FirebaseMessagingService implements NotificationHost {

    MessageHandler messageHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Each service instance builds its own component, so it gets its own MessageHandler. The
        // host must be set before any message arrives, because the handler calls back into it.
        DaggerPushComponent.builder()
               .setApplication(getApplication())
               .build()
               .injectMessagingService(this);
        messageHandler.setHost(this);
    }

    /**
     * Disposes every upsert the handler started, so no callback can post a notification after the
     * service is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        messageHandler.cancel();
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showNotification(final Notification notification) {
        // The local broadcast goes out first so that in-app receivers learn of the message. It
        // never leaves the process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_NOTIFICATION_RECEIVED"));
        // The id is fixed, so each new notification replaces the one shown before.
        getNotificationManager().notify(643, notification);
    }

    /**
     * The messaging SDK reports a new token here, not through the INSTANCE_ID_EVENT that
     * PushRegistrationService listens for, so the event is handed on to it from here.
     */
    @Override
    public void onNewToken(final String token) {
        startService(new Intent(this, PushRegistrationService.class)
                .setAction("com.google.firebase.INSTANCE_ID_EVENT"));
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        messageHandler.handleMessage(remoteMessage.getData());
    }
}
