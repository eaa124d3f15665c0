package fm.rewindit.media;

import fm.rewindit.core.NotificationData;

/**
 * Something the playback services can play: it names the URL of its audio stream.
 */
public interface Streamable extends NotificationData {

    String streamUrl();
}
