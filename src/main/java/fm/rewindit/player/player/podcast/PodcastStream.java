/*
 * Immutable value passed to the media services, holding a podcast, its stream URL, and whether the
 * request came from a notification.
 */
package fm.rewindit.player.player.podcast;

import fm.rewindit.media.Streamable;
import fm.rewindit.api.feed.model.Podcast;

public class PodcastStream implements Streamable {

    private final Podcast podcast;
    private final String streamUrl;
    private final boolean fromNotification;

    public PodcastStream(Podcast podcast, String streamUrl) {
        // Defaults fromNotification to false.
        this(podcast, streamUrl, false);
    }

    public PodcastStream(Podcast podcast, String streamUrl, boolean fromNotification) {
        this.podcast = podcast;
        this.streamUrl = streamUrl;
        this.fromNotification = fromNotification;
    }

    public boolean fromNotification() {
        return fromNotification;
    }

    public Podcast podcast() {
        return podcast;
    }

    @Override
    public String streamUrl() {
        return streamUrl;
    }
}
