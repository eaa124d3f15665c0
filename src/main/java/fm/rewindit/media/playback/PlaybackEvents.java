package fm.rewindit.media.playback;

import android.content.Intent;
import android.content.IntentFilter;

/**
 * The playback events MediaPlayback broadcasts, one intent action per event. Each intent carries
 * the stream URL it concerns in EXTRA_URL; PROGRESS_STEP also carries the position and the
 * duration, in seconds.
 */
public class PlaybackEvents {

    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_PROGRESS_TIME = "EXTRA_PROGRESS_TIME";
    public static final String EXTRA_DURATION_TIME = "EXTRA_DURATION_TIME";

    private static final String ACTION_PREFIX = "fm.rewindit.media.playback.";

    public enum Event {
        START_BUFFERING,
        BUFFERING_INITIAL_COMPLETE,
        BUFFERING_COMPELTE,
        BUFFERING_ERROR,
        PROGRESS_STEP,
        PLAY,
        PAUSE,
        STOPPED,
        COMPLETED,
        RESTART;

        public String action() {
            return ACTION_PREFIX + name();
        }
    }

    protected PlaybackEvents() {
    }

    /**
     * Reads the event of an intent received through createFilter().
     */
    public static Event getEvent(Intent intent) {
        return Event.valueOf(intent.getAction().substring(ACTION_PREFIX.length()));
    }

    public static IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter();
        for (Event event : Event.values()) {
            filter.addAction(event.action());
        }
        return filter;
    }

    public static Intent create(Event event, String url) {
        Intent intent = new Intent(event.action());
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    public static Intent createProgress(String url, int progressSeconds, int durationSeconds) {
        Intent intent = create(Event.PROGRESS_STEP, url);
        intent.putExtra(EXTRA_PROGRESS_TIME, progressSeconds);
        intent.putExtra(EXTRA_DURATION_TIME, durationSeconds);
        return intent;
    }
}
