/*
 * Receives playback event intents and the play, pause and retry actions for the about screen; each
 * call is given the controls to update or to take a Context from.
 */
package fm.rewindit.player.ui.app.podcast.about;

import android.content.Intent;

public interface PodcastAboutPlaybackCallbacks {

    void handleIntent(Intent intent, PodcastAboutControls controls);

    void play(PodcastAboutControls view);

    void pause(PodcastAboutControls view);

    void retry(PodcastAboutControls view);
}
