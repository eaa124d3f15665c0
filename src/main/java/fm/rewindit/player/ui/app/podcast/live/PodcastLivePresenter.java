/*
 * Drives the live podcast screen for one fixed podcast. It shows the cover, turns button taps into
 * analytics calls and commands to the live stream player, and turns playback broadcasts back into
 * view states. Broadcasts are received only between start and stop, because start registers the
 * receiver for playback events and stop unregisters it. Every command and every accepted broadcast
 * is keyed to the podcast's live stream URL.
 */
package fm.rewindit.player.ui.app.podcast.live;

import android.content.Context;
import android.content.Intent;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.core.playback.PlaybackEvents;
import fm.rewindit.player.R;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.StreamPlayer;
import fm.rewindit.player.player.podcast.PodcastStream;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class PodcastLivePresenter extends Presenter<PodcastLiveView> {

    private final Podcast item;

    private final StreamPlayer playbackManager;
    private final Analytics analytics;

    /**
     * The session repository is used only by being passed to the base Presenter.
     */
    PodcastLivePresenter(Podcast item,
                         SessionRepository schedulerProvider,
                         StreamPlayer playbackManager,
                         Analytics analytics) {
        super(schedulerProvider);
        this.item = item;
        this.playbackManager = playbackManager;
        this.analytics = analytics;
    }

    @Override
    protected Consumer<ItemEvent> eventHandler() {
        // Each action is tracked first, then sent to the live player; play and retry pass a new
        // PodcastStream built from the item and its live URL. Other ids are ignored.
        return event -> {
            switch (event.getId()) {
                case R.id.podcast_live_fragment_pause:
                    analytics.podcast().livePause(
                            item.getTitle(),
                            item.getArtist().getName()
                    );
                    playbackManager.getLivePlayer().pause(getView().getViewContext());
                    break;
                case R.id.podcast_live_fragment_play:
                    analytics.podcast().livePlay(
                            item.getTitle(),
                            item.getArtist().getName()
                    );
                    playbackManager.getLivePlayer().play(new PodcastStream(
                            item,
                            item.getLiveStreamUrl()
                    ), getView().getViewContext());
                    break;
                case R.id.podcast_live_fragment_retry:
                    analytics.podcast().liveRetry(
                            item.getTitle(),
                            item.getArtist().getName()
                    );
                    playbackManager.getLivePlayer().retry(new PodcastStream(
                            item,
                            item.getLiveStreamUrl()
                    ), getView().getViewContext());
                    break;
            }
        };
    }

    @Override
    protected void onReceive(Intent intent, Context context) {
        final PlaybackEvents.Event event = PlaybackEvents.getEvent(intent);
        final String url = intent.getStringExtra("EXTRA_URL");
        // A broadcast with no URL extra, or with a URL for a different stream, is dropped. For
        // example, if this podcast's live URL is "A" and an event arrives for "B", the view does
        // not change.
        if (url == null || !url.equals(item.getLiveStreamUrl())) {
            return;
        }
        // An event that has no case below is ignored.
        switch (event) {
            case START_BUFFERING:
                getView().showLoading();
                break;
            case RESTART:
                // RESTART stops the live player and starts this podcast's stream again; the view
                // is left as it is until a later event arrives.
                playbackManager.getLivePlayer().stop(getView().getViewContext());
                playbackManager.getLivePlayer().play(new PodcastStream(
                        item,
                        item.getLiveStreamUrl()
                ), getView().getViewContext());
                break;
            case BUFFERING_ERROR:
                // A buffering failure is reported to analytics first, and then the view shows only
                // the retry button.
                analytics.podcast().liveFailed(
                        item.getTitle(),
                        item.getArtist().getName()
                );
                getView().hideLoading();
                getView().showRetry();
                break;
            case BUFFERING_INITIAL_COMPLETE:
                // Once the initial buffer is filled, the view switches to the pause button and the
                // player is told to resume this stream.
                getView().hideLoading();
                getView().showPlaying();
                playbackManager.getLivePlayer().resume(new PodcastStream(
                        item,
                        item.getLiveStreamUrl()
                ), getView().getViewContext());
                break;
            case PROGRESS_STEP:
                // PROGRESS_STEP and PLAY lead to the same state: the pause button is shown and the
                // progress bar is hidden.
                getView().showPlaying();
                getView().hideLoading();
                break;
            case PLAY:
                getView().showPlaying();
                getView().hideLoading();
                break;
            case PAUSE:
                // PAUSE, STOPPED and COMPLETED all show the play button, so the user can start
                // playback again after any of them.
                getView().showPaused();
                getView().hideLoading();
                break;
            case STOPPED:
                getView().showPaused();
                getView().hideLoading();
                break;
            case COMPLETED:
                getView().showPaused();
                getView().hideLoading();
                break;
        }
    }

    @Override
    protected void start() {
        super.start();
        // The view is filled from the item before the receiver is registered and before any state
        // request is made.
        getView().showPodcast(item);

        // The receiver is registered before the state request below, so any broadcast sent in
        // reply can be received.
        registerReceiver(PlaybackEvents.createFilter());

        // The live player is already on this podcast's stream
        if (playbackManager.getLivePlayer().getStreamUrl().equals(item.getLiveStreamUrl())) {
            // Asking the player for its current state lets a reopened screen show play or pause
            // without a tap.
            playbackManager.getLivePlayer().requestState(getView().getViewContext());
        }

        // Each start logs a screen view with the podcast title and the artist name.
        analytics.podcast().live(
                item.getTitle(),
                item.getArtist().getName()
        );
    }

    @Override
    protected void stop() {
        super.stop();
        // Unregistering stops playback broadcasts from reaching a view that is no longer started.
        unregisterReceiver();
    }
}
