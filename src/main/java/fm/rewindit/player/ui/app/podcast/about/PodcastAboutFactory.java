/*
 * Chooses, per podcast, which PodcastAboutPlaybackCallbacks implementation will drive the about
 * screen's playback controls, so callers only hold the interface. The choice rests solely on
 * podcast.isLive(), and only the recording handler is given the TimeFormatter it uses for position
 * and duration text.
 */
package fm.rewindit.player.ui.app.podcast.about;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.StreamPlayer;
import fm.rewindit.player.player.TimeFormatter;

public abstract class PodcastAboutFactory {
    // Live podcasts get their own handler, the others one that tracks progress and duration
    public static PodcastAboutPlaybackCallbacks create(Podcast podcast,
                                                              StreamPlayer player,
                                                              TimeFormatter timeFormatter,
                                                              Analytics analytics) {
        return podcast.isLive()
                ? new PodcastAboutPlaybackHandler(podcast, player, analytics)
                : new PodcastAboutRecordingHandler(podcast, player, timeFormatter, analytics);
    }
}
