/*
 * Copies each streaming notification string id from the generated R.string class into a constant
 * of the nested StringIds class.
 */
package fm.rewindit.core;

import fm.rewindit.player.R;

public final class AppResourceIds {
    public static final class StringIds {
        public static final int streaming_notification_channel_id = R.string.streaming_notification_channel_id;
        public static final int streaming_notification_pause = R.string.streaming_notification_pause;
        public static final int streaming_notification_play = R.string.streaming_notification_play;
    }
}
