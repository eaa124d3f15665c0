package fm.rewindit.common.broadcast;

import android.content.IntentFilter;

import fm.rewindit.media.playback.PlaybackEvents;

/**
 * PlaybackEvents under the names the listen screen uses.
 */
public class PlayerBroadcasts extends PlaybackEvents {

    public static IntentFilter createIntentFilter() {
        return createFilter();
    }
}
