/*
 * The contract the live presenter drives: show the podcast, then switch among the retry, playing
 * and paused states.
 */
package fm.rewindit.player.ui.app.podcast.live;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.app.AppView;

public interface PodcastLiveView extends AppView {

    void showPodcast(Podcast podcast);

    void showRetry();

    void showPlaying();

    void showPaused();
}
