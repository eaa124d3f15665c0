package fm.rewindit.core.playback;

/**
 * media.playback.PlaybackEvents under the name the live screen uses.
 */
public class PlaybackEvents extends fm.rewindit.media.playback.PlaybackEvents {
}
