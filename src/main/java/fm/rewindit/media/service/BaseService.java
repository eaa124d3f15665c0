/*
 * Service that turns command intents into MediaPlayback calls and turns playback events back into
 * notification changes. onCreate must build the intent mapper, the channel registry and the
 * playback before any command arrives. onStartCommand then dispatches on the intent action, and
 * each command that carries a stream also replaces the notification. The playback publishes each
 * event to local broadcast receivers first and then to onPlaybackEvent, which moves the service
 * into or out of the foreground. Stopping the service stops the playback.
 */
package fm.rewindit.media.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import fm.rewindit.media.Streamable;
import fm.rewindit.media.channel.ChannelRegistry;
import fm.rewindit.media.playback.PlaybackEvents;
import fm.rewindit.media.service.notification.BaseNotification;
import fm.rewindit.notification.NotificationActions;
import fm.rewindit.notification.PlaybackService;

/**
 * Runs a MediaPlayback for the intents a ServiceConnectionBase sends and for the play and pause
 * buttons of its notification. Playback events go out as local broadcasts and also drive the
 * notification: while playing the service is in the foreground with a Pause button; when paused the
 * notification stays, with a Play button.
 */
public abstract class BaseService<T extends Streamable> extends PlaybackService {

    /**
     * Action strings that ServiceConnectionBase sets on its intents. They are package-private, so
     * only classes in this package use them.
     */
    static final String ACTION_PLAY = "fm.rewindit.media.service.PLAY";
    static final String ACTION_RESUME = "fm.rewindit.media.service.RESUME";
    static final String ACTION_PAUSE = "fm.rewindit.media.service.PAUSE";
    static final String ACTION_PREPARE = "fm.rewindit.media.service.PREPARE";
    static final String ACTION_PRELOAD = "fm.rewindit.media.service.PRELOAD";
    static final String ACTION_PLAY_AT_POSITION = "fm.rewindit.media.service.PLAY_AT_POSITION";
    static final String ACTION_SEEK_TO = "fm.rewindit.media.service.SEEK_TO";
    static final String ACTION_RETRY = "fm.rewindit.media.service.RETRY";
    static final String ACTION_REQUEST_STATE = "fm.rewindit.media.service.REQUEST_STATE";
    /**
     * Read as an int by both PLAY_AT_POSITION, where it is seconds, and SEEK_TO, where it is a
     * percent. A missing extra counts as 0.
     */
    static final String EXTRA_POSITION = "fm.rewindit.media.service.POSITION";

    /**
     * A single id, so that startForeground and notify replace the same notification instead of
     * adding a second one.
     */
    private static final int NOTIFICATION_ID = 1;

    private IntentMapper<T> intentMapper;
    private MediaPlayback playback;
    private BaseNotification notification;

    protected abstract BaseNotification createNotification(T stream, Context context);

    protected abstract MediaPlayback createPlayback(String tag, ChannelRegistry channels, Context context);

    protected abstract IntentMapper<T> createIntentMapper();

    @Override
    public void onCreate() {
        super.onCreate();
        intentMapper = createIntentMapper();
        // Channels receive events in registration order, so local broadcast receivers get each
        // event before onPlaybackEvent updates the notification.
        ChannelRegistry channels = new ChannelRegistry();
        channels.register(LocalBroadcastManager.getInstance(this)::sendBroadcast);
        channels.register(this::onPlaybackEvent);
        // The subclass's simple class name becomes the playback's log tag.
        playback = createPlayback(getClass().getSimpleName(), channels, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        // Pause and request-state carry no stream, so they bypass the IntentMapper and leave the
        // current notification in place.
        if (ACTION_PAUSE.equals(action) || NotificationActions.ACTION_NOTIFICATION_PAUSE.toString().equals(action)) {
            playback.pause();
        } else if (ACTION_REQUEST_STATE.equals(action)) {
            playback.requestState();
        } else {
            // Every other action, including unrecognized ones, reads a stream from the intent and
            // replaces the notification before acting. Later PLAY and PAUSE events therefore refer
            // to this stream.
            T stream = intentMapper.get(intent);
            notification = createNotification(stream, this);
            String url = stream.streamUrl();
            if (ACTION_PLAY.equals(action) || ACTION_RESUME.equals(action)
                    || NotificationActions.ACTION_NOTIFICATION_PLAY.toString().equals(action)) {
                playback.play(url);
            } else if (ACTION_PREPARE.equals(action)) {
                playback.prepare(url);
            } else if (ACTION_PRELOAD.equals(action)) {
                playback.preload(url);
            } else if (ACTION_PLAY_AT_POSITION.equals(action)) {
                // Here EXTRA_POSITION is in seconds; MediaPlayback multiplies it by 1000, so 90
                // starts playback at 90000 ms.
                playback.playAtPosition(url, intent.getIntExtra(EXTRA_POSITION, 0));
            } else if (ACTION_SEEK_TO.equals(action)) {
                // Here EXTRA_POSITION is a percent: 25 on a 200-second stream seeks to 50000 ms.
                playback.seekTo(url, intent.getIntExtra(EXTRA_POSITION, 0));
            } else if (ACTION_RETRY.equals(action)) {
                playback.retry(url);
            }
        }
        // If the system kills the service, it is not recreated until another command arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // stop releases the player and, unless the playback was idle, publishes STOPPED; that
        // event reaches the channels before super.onDestroy runs.
        playback.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; clients reach it only through startService and stopService.
        return null;
    }

    /**
     * Runs once per event the playback publishes, after the local broadcast. It relies on an
     * earlier stream-bearing command having set notification.
     */
    private void onPlaybackEvent(Intent event) {
        switch (PlaybackEvents.getEvent(event)) {
            case PLAY:
                // While playing, the service runs in the foreground and the notification offers a
                // Pause button.
                startForeground(NOTIFICATION_ID, notification.pause());
                break;
            case PAUSE:
                // false keeps the notification shown; notify then replaces it, under the same id,
                // with one that has a Play button.
                stopForeground(false);
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                        .notify(NOTIFICATION_ID, notification.play());
                break;
            case STOPPED:
            case BUFFERING_ERROR:
                // true removes the notification, but the service keeps running so that a retry or
                // a new play can follow.
                stopForeground(true);
                break;
            case COMPLETED:
            case RESTART:
                stopForeground(true);
                // The stream has ended (COMPLETED for on-demand, RESTART for live), so the service
                // also stops itself.
                stopSelf();
                break;
            default:
                break;
        }
    }
}
