/*
 * Links the about screen's controls to the live stream of one podcast. play and retry log an
 * analytics event with the podcast title and artist name, then pass the live player a new
 * PodcastStream for the live URL together with the controls' Context. pause logs its event and
 * passes the live player only the Context. handleIntent turns playback broadcasts for that same
 * URL into control states.
 */
package fm.rewindit.player.ui.app.podcast.about;

import android.content.Intent;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.media.playback.PlaybackEvents;
import fm.rewindit.media.playback.PlaybackEvents.Event;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.StreamPlayer;
import fm.rewindit.player.player.podcast.PodcastStream;

public class PodcastAboutPlaybackHandler implements PodcastAboutPlaybackCallbacks {

    private final Podcast podcast;
    private final StreamPlayer player;
    private final Analytics analytics;

    PodcastAboutPlaybackHandler(Podcast podcast, StreamPlayer player, Analytics analytics) {
        this.podcast = podcast;
        this.player = player;
        this.analytics = analytics;
    }


    @Override
    public void handleIntent(Intent intent, PodcastAboutControls controls) {
        Event event = PlaybackEvents.getEvent(intent);
        // The URL in this extra decides whether the event concerns this podcast's live stream.
        String url = intent.getStringExtra("EXTRA_URL");
        // Events about other streams are ignored.
        if (url == null || !url.equals(podcast.getLiveStreamUrl())) {
            return;
        }
        // Events not listed here leave the controls unchanged.
        switch (event) {
            case START_BUFFERING:
                controls.showBuffering();
                break;
            case PROGRESS_STEP:
                controls.showPlaying();
                break;
            case BUFFERING_INITIAL_COMPLETE:
                // Both calls run in turn, so the screen ends in the playing state, and the live
                // player is then asked to resume the same stream.
                controls.showBuffering();
                controls.showPlaying();
                player.getLivePlayer().resume(new PodcastStream(podcast, podcast.getLiveStreamUrl()), controls.getViewContext());
                break;
            case PLAY:
                controls.showPlaying();
                break;
            case PAUSE:
                controls.showPaused();
                break;
            case BUFFERING_ERROR:
                // A buffering error is logged as a failed listen before the retry view appears.
                analytics.podcast().listenFailed(podcast.getTitle(), podcast.getArtist().getName());
                controls.showRetry();
                break;
            case STOPPED:
                controls.showPaused();
                break;
            case RESTART:
                // A restart stops the live player and plays the same stream again without touching
                // the controls; later events update them.
                player.getLivePlayer().stop(controls.getViewContext());
                player.getLivePlayer().play(new PodcastStream(podcast, podcast.getLiveStreamUrl()), controls.getViewContext());
                break;
            case COMPLETED:
                controls.showPaused();
                break;
        }
    }

    @Override
    public void play(PodcastAboutControls view) {
        analytics.podcast().listenPlay(podcast.getTitle(), podcast.getArtist().getName());
        player.getLivePlayer().play(new PodcastStream(podcast, podcast.getLiveStreamUrl()), view.getViewContext());
    }

    @Override
    public void pause(PodcastAboutControls view) {
        analytics.podcast().listenPause(podcast.getTitle(), podcast.getArtist().getName());
        player.getLivePlayer().pause(view.getViewContext());
    }

    @Override
    public void retry(PodcastAboutControls view) {
        analytics.podcast().listenRetry(podcast.getTitle(), podcast.getArtist().getName());
        player.getLivePlayer().retry(new PodcastStream(podcast, podcast.getLiveStreamUrl()), view.getViewContext());
    }
}
