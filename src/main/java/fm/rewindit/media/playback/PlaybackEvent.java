package fm.rewindit.media.playback;

import android.content.Intent;

/**
 * PlaybackEvents under the names the about screen uses: Type mirrors PlaybackEvents.Event.
 */
public class PlaybackEvent extends PlaybackEvents {

    public enum Type {
        START_BUFFERING,
        BUFFERING_INITIAL_COMPLETE,
        BUFFERING_COMPELTE,
        BUFFERING_ERROR,
        PROGRESS_STEP,
        PLAY,
        PAUSE,
        STOPPED,
        COMPLETED,
        RESTART
    }

    public static Type fromIntent(Intent intent) {
        return Type.valueOf(getEvent(intent).name());
    }
}
