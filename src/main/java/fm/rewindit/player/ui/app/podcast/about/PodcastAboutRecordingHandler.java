/*
 * Drives the about-screen controls for a podcast that is not live: it reacts to playback
 * broadcasts and forwards the user's play, pause and retry actions to the podcast player.
 * handleIntent first filters each broadcast by stream URL, then maps the event type to control
 * updates, player calls or analytics events. Progress steps carry both position and duration; the
 * duration text is reformatted only when the value changes, tracked in lastDisplayedTime, while
 * the percentage and position text are refreshed on every step. Every player call builds a new
 * PodcastStream from the same podcast and its audio stream URL.
 */
package fm.rewindit.player.ui.app.podcast.about;

import android.content.Intent;

import fm.rewindit.media.playback.PlaybackEvents;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.StreamPlayer;
import fm.rewindit.player.player.TimeFormatter;
import fm.rewindit.player.player.podcast.PodcastStream;

public class PodcastAboutRecordingHandler implements PodcastAboutPlaybackCallbacks {
    private final Podcast podcast;
    private final StreamPlayer player;
    private final TimeFormatter timeFormatter;
    private final Analytics analytics;

    // Last duration handed to the controls; starts at a value no real duration has
    private int lastDisplayedTime = -9;

    PodcastAboutRecordingHandler(Podcast podcast,
                                 StreamPlayer player,
                                 TimeFormatter timeFormatter,
                                 Analytics analytics) {
        this.podcast = podcast;
        this.player = player;
        this.timeFormatter = timeFormatter;
        this.analytics = analytics;
    }

    /**
     * Gives a whole-number percentage, 0..100 for in-range input: 30000 ms of 120000 ms gives 25.
     * A zero duration gives 0.
     */
    private void updateProgress(float progressMs, float durationMs, PodcastAboutControls controls) {
        // Float division keeps the fraction until the final cast truncates toward zero, so 59999
        // ms of 120000 ms gives 49, not 50.
        int progress = durationMs == 0 ? 0 : (int) (progressMs / durationMs * 100.0F);
        controls.setProgress(progress);
    }

    /**
     * Skips formatting and setDuration when the value equals the last one shown, so a run of
     * progress steps with a constant duration updates the text only once.
     */
    private void showDuration(int durationMs, PodcastAboutControls controls) {
        if (lastDisplayedTime != durationMs) {
            lastDisplayedTime = durationMs;
            String timeString = timeFormatter.format(durationMs);
            controls.setDuration(timeString);
        }
    }

    @Override
    public void handleIntent(Intent intent, PodcastAboutControls controls) {
        // The event type is read before the URL check, but it is used only once the broadcast is
        // known to belong to this podcast.
        PlaybackEvents.Event type = PlaybackEvents.getEvent(intent);
        String url = intent.getStringExtra("EXTRA_URL");
        // Broadcasts with no URL extra, or for a different stream URL, return here without
        // touching the controls.
        if (url == null || !url.equals(podcast.getAudioStreamUrl())) {
            return;
        }
        switch (type) {
            case START_BUFFERING:
                controls.showBuffering();
                break;
            case RESTART:
                // Stops the player and then starts this podcast's stream again, both through the
                // controls' view context.
                player.getPodcastPlayer().stop(controls.getViewContext());
                player.getPodcastPlayer().play(new PodcastStream(podcast, podcast.getAudioStreamUrl()), controls.getViewContext());
                break;
            case BUFFERING_ERROR:
                // The failure is recorded with the podcast title and artist name before the retry
                // control is shown; the user's retry comes back through retry().
                analytics.podcast().listenFailed(podcast.getTitle(), podcast.getArtist().getName());
                controls.showRetry();
                break;
            case BUFFERING_INITIAL_COMPLETE:
                controls.showPlaying();
                // Seeking is enabled only once the first buffering completes, and the player is
                // told to resume the stream rather than start it.
                controls.enableSeekBarTouch();
                player.getPodcastPlayer().resume(new PodcastStream(podcast, podcast.getAudioStreamUrl()), controls.getViewContext());
                break;
            case BUFFERING_COMPELTE:
                controls.showPlaying();
                break;
            case PROGRESS_STEP:
                // Both extras default to 0 when absent; a duration of 0 makes updateProgress
                // report 0% instead of dividing by zero.
                int progress = intent.getIntExtra("EXTRA_PROGRESS_TIME", 0);
                int duration = intent.getIntExtra("EXTRA_DURATION_TIME", 0);
                // Duration first, then percentage and position: progress 30000 with duration
                // 120000 sets 25% and passes 30000 to the formatter for the position text.
                showDuration(duration, controls);
                updateProgress(progress, duration, controls);
                String timeString = timeFormatter.format(progress);
                controls.setProgressText(timeString);
                controls.showPlaying();
                break;
            case PLAY:
                controls.showPlaying();
                // PLAY also enables seek-bar touch, the same as the first buffering completion.
                controls.enableSeekBarTouch();
                break;
            case PAUSE:
                controls.showPaused();
                break;
            // STOPPED and PAUSE lead to the same paused state; only COMPLETED also records an
            // analytics event.
            case STOPPED:
                controls.showPaused();
                break;
            case COMPLETED:
                analytics.podcast().completed(podcast.getTitle(), podcast.getArtist().getName());
                controls.showPaused();
                break;
        }
    }

    @Override
    public void play(PodcastAboutControls view) {
        // Each user action records its analytics event, keyed by title and artist name, before
        // calling the player.
        analytics.podcast().listenPlay(podcast.getTitle(), podcast.getArtist().getName());
        player.getPodcastPlayer().play(new PodcastStream(podcast, podcast.getAudioStreamUrl()), view.getViewContext());
    }

    @Override
    public void pause(PodcastAboutControls view) {
        analytics.podcast().listenPause(podcast.getTitle(), podcast.getArtist().getName());
        player.getPodcastPlayer().pause(view.getViewContext());
    }

    @Override
    public void retry(PodcastAboutControls view) {
        analytics.podcast().listenRetry(podcast.getTitle(), podcast.getArtist().getName());
        // Retry hands the player a newly built stream object for the same URL.
        player.getPodcastPlayer().retry(new PodcastStream(podcast, podcast.getAudioStreamUrl()), view.getViewContext());
    }
}
