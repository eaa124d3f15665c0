/*
 * Callbacks the listen presenter uses to switch the player screen between episode, loading,
 * playing, paused and error states.
 */
package fm.rewindit.player.ui.app.podcast.listen;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.app.AppView;

public interface PodcastListenView extends AppView {
    void showPodcast(Podcast episode);

    void showError();

    void showPaused();

    void showPlaying();

    void enableSeekBarTouch();

    void showDuration(String text);

    void showProgressText(String text);

    /**
     * The listen presenter passes a percentage of the duration here.
     */
    void showProgress(int time);
}
