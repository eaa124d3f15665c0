/*
 * Media service for podcast streams. The base class calls these hooks to get its notification, its
 * MediaPlayback and the intent mapper for PodcastStream.
 */
package fm.rewindit.player.player.podcast;

import android.content.Context;

import fm.rewindit.media.channel.ChannelRegistry;
import fm.rewindit.media.service.BaseService;
import fm.rewindit.media.service.IntentMapper;
import fm.rewindit.media.service.MediaPlayback;
import fm.rewindit.media.service.notification.BaseNotification;

public class PodcastService extends BaseService<PodcastStream> {

    @Override
    protected BaseNotification createNotification(PodcastStream stream, Context context) {
        return new PodcastNotification(stream, context);
    }

    @Override
    protected MediaPlayback createPlayback(String tag, ChannelRegistry channels, Context context) {
        // The only playback difference from LiveService is true as MediaPlayback's second
        // argument; the notification class differs too.
        return new MediaPlayback(tag, true, channels, context);
    }

    @Override
    protected IntentMapper<PodcastStream> createIntentMapper() {
        return new PodcastStreamIntent();
    }
}
