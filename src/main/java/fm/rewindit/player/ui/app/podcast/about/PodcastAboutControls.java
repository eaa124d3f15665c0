/*
 * Lets playback code switch the about screen between paused, playing, retry and buffering states,
 * unlock and drive the seek bar with formatted times, and get a Context for player calls.
 */
package fm.rewindit.player.ui.app.podcast.about;

import android.content.Context;

public interface PodcastAboutControls {

    void showPaused();

    void showPlaying();

    void showRetry();

    void showBuffering();

    void enableSeekBarTouch();

    void setDuration(String formattedDuration);

    void setProgressText(String formattedProgress);

    void setProgress(int progress);

    Context getViewContext();
}
