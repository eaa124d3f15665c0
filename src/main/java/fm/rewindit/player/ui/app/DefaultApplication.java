/*
 * Application class that installs multidex first and, outside LeakCanary's analyzer process, sets
 * up LeakCanary, ThreeTen, Fresco, Firebase and the notification channels. ChannelCreator reads
 * the channel ids, names and description from string resources. On Android O and later it
 * registers a low-importance streaming channel and a default-importance comment channel. The
 * comment channel id is the one MessageHandler gives its notification builder, so on those
 * versions push comments post to a channel that this code has already created.
 */
package fm.rewindit.player.ui.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;

import com.google.firebase.FirebaseApp;

import fm.rewindit.player.BaseAppModule;
import fm.rewindit.player.R;

public class DefaultApplication extends BaseAppModule {

    // Enables multidex support
    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext makes classes in secondary dex files loadable before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The setup below runs only outside LeakCanary's analyzer process.
        if (!com.squareup.leakcanary.LeakCanary.isInAnalyzerProcess(this)) {
            com.squareup.leakcanary.LeakCanary.install(this);
            com.jakewharton.threetenabp.AndroidThreeTen.init(this);
            com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
            FirebaseApp.initializeApp(this);
            new ChannelCreator(this).createChannel();
        }
    }

    /**
     * Creates the streaming notification channel from string resources.
     * It also creates the channel that push comment notifications are posted on.
     */
    private static class ChannelCreator {

        private final String channelId;
        private final String channelName;
        private final String channelDescription;
        private final NotificationManager notificationManager;
        /**
         * Not final because only the Context constructor sets these, after delegating; through the
         * four-argument constructor they stay null.
         */
        private String commentChannelId;
        private String commentChannelName;

        private ChannelCreator(Context context) {
            this(context.getString(R.string.streaming_notification_channel_id),
                 context.getString(R.string.streaming_notification_channel_name),
                 context.getString(R.string.streaming_notification_channel_description),
                 (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE));
            // Assigned after this(...) because the delegating constructor call has to come first.
            this.commentChannelId = context.getString(R.string.app_notification_comment_channel_id);
            this.commentChannelName = context.getString(R.string.app_notification_comment_channel_name);
        }

        private ChannelCreator(String channelId,
                               String channelName,
                               String channelDescription,
                               NotificationManager notificationManager) {
            this.channelId = channelId;
            this.channelName = channelName;
            this.channelDescription = channelDescription;
            this.notificationManager = notificationManager;
        }

        public void createChannel() {
            // Notification channels exist only from API 26, so nothing is created on older
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final NotificationChannel channel = new NotificationChannel(channelId,
                                                                            channelName,
                                                                            NotificationManager.IMPORTANCE_LOW);
                channel.setDescription(channelDescription);
                notificationManager.createNotificationChannel(channel);
                // IMPORTANCE_DEFAULT lets comment notifications play their sound. Creating a
                // channel that already exists does not change its importance.
                notificationManager.createNotificationChannel(new NotificationChannel(commentChannelId,
                                                                                      commentChannelName,
                                                                                      NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
