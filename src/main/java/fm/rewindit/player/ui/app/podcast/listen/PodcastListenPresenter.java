/*
 * Ties one podcast episode to the shared stream player and turns player broadcasts into view
 * states. start shows the episode and registers the receiver; if the player is already on this
 * episode's URL, it also asks for the current state. onReceive ignores broadcasts for other URLs
 * and maps each player event to loading, playing, paused or error views. The progress step sets
 * the seek bar and the time labels. eventHandler turns seek, pause, play and retry taps into
 * player calls and logs each one to analytics. stop unregisters the receiver, so broadcasts reach
 * this presenter only between start and stop.
 */
package fm.rewindit.player.ui.app.podcast.listen;

import android.content.Context;
import android.content.Intent;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.common.broadcast.PlayerBroadcasts;
import fm.rewindit.player.R;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.StreamPlayer;
import fm.rewindit.player.player.TimeFormatter;
import fm.rewindit.player.player.podcast.PodcastStream;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class PodcastListenPresenter extends Presenter<PodcastListenView> {
    private final Podcast episode;
    private final TimeFormatter timeFormatter;
    private final Analytics analytics;
    private final StreamPlayer playbackController;

    // Sentinel so the first received duration is always shown.
    private int lastDuration = -999;
    /**
     * Floats avoid integer division, which would round every position short of the end down to 0.
     */
    private void updateSeekPosition(float progress, float duration) {
        // Converts to a percentage. For example, 30 of 120 gives 25. A duration of 0 gives 0.
        getView().showProgress(duration == 0 ? 0 : (int) (progress / duration * 100f));
    }

    /**
     * Formats and pushes the duration only when it changes; two steps with 180 and 180 cause one
     * showDuration call.
     */
    private void updateDuration(int duration) {
        if (lastDuration != duration) {
            lastDuration = duration;
            getView().showDuration(timeFormatter.format(duration));
        }
    }

    @Override
    protected void onReceive(Intent intent, Context context) {
        PlayerBroadcasts.Event event = PlayerBroadcasts.getEvent(intent);
        String url = intent.getStringExtra("EXTRA_URL");
        // A broadcast without a URL, or for another stream, is dropped so that this screen never
        // reflects a different episode.
        if (url == null || !url.equals(episode.getAudioStreamUrl())) {
            return;
        }

        switch (event) {
            case RESTART: {
                // Stops and then starts a fresh stream for this episode, so the playback restarts
                // from the player's initial state.
                playbackController.getPodcastPlayer().stop(getView().getViewContext());
                playbackController.getPodcastPlayer().play(new PodcastStream(episode, episode.getAudioStreamUrl()), getView().getViewContext());
                break;
            }
            case START_BUFFERING: {
                getView().showLoading();
                break;
            }
            case BUFFERING_INITIAL_COMPLETE: {
                // The first completed buffering also unlocks the seek bar and tells the player to
                // resume, unlike the later BUFFERING_COMPELTE case.
                getView().showPlaying();
                getView().enableSeekBarTouch();
                getView().hideLoading();
                playbackController.getPodcastPlayer().resume(new PodcastStream(episode, episode.getAudioStreamUrl()), getView().getViewContext());
                break;
            }
            case BUFFERING_COMPELTE: {
                getView().showPlaying();
                getView().hideLoading();
                break;
            }
            case BUFFERING_ERROR: {
                // hideLoading runs after showError, which has already hidden the spinner itself.
                analytics.podcast().listenFailed(episode.getTitle(), episode.getArtist().getName());
                getView().showError();
                getView().hideLoading();
                break;
            }
            case PROGRESS_STEP: {
                // Missing extras default to 0; with duration 0, the seek bar shows 0. For example,
                // progress 45 and duration 180 give a seek position of 25 and a progress label of
                // format(45).
                int progress = intent.getIntExtra("EXTRA_PROGRESS_TIME", 0);
                int duration = intent.getIntExtra("EXTRA_DURATION_TIME", 0);
                updateDuration(duration);
                updateSeekPosition(progress, duration);
                getView().showProgressText(timeFormatter.format(progress));
                // Every progress step also forces the playing state, so the controls recover even
                // if an earlier PLAY broadcast was missed.
                getView().showPlaying();
                getView().hideLoading();
                break;
            }
            case PLAY: {
                getView().showPlaying();
                getView().enableSeekBarTouch();
                getView().hideLoading();
                break;
            }
            case PAUSE: {
                getView().showPaused();
                getView().hideLoading();
                break;
            }
            case STOPPED: {
                getView().showPaused();
                getView().hideLoading();
                break;
            }
            // A completed episode is shown as paused, just like a stop, but it is also logged to
            // analytics.
            case COMPLETED: {
                analytics.podcast().completed(episode.getTitle(), episode.getArtist().getName());
                getView().showPaused();
                getView().hideLoading();
                break;
            }
        }
    }

    /**
     * The session repository is only passed to the base presenter; this class does not keep it.
     */
    PodcastListenPresenter(Podcast episode,
                           SessionRepository schedulerProvider,
                           TimeFormatter timeFormatter,
                           StreamPlayer playbackController,
                           Analytics analytics) {
        super(schedulerProvider);
        this.episode = episode;
        this.timeFormatter = timeFormatter;
        this.playbackController = playbackController;
        this.analytics = analytics;
    }

    @Override
    protected io.reactivex.functions.Consumer<ItemEvent> eventHandler() {
        // Seek, play and retry build a new PodcastStream for this episode. Ids not listed here are ignored.
        return event -> {
            switch (event.getId()) {
                case R.id.podcast_listen_fragment_seek: {
                    analytics.podcast().seek(episode.getTitle(), episode.getArtist().getName());
                    playbackController.getPodcastPlayer().seekTo(new PodcastStream(episode, episode.getAudioStreamUrl()), event.getPosition(), getView().getViewContext());
                    break;
                }
                case R.id.podcast_listen_fragment_pause: {
                    analytics.podcast().listenPause(episode.getTitle(), episode.getArtist().getName());
                    playbackController.getPodcastPlayer().pause(getView().getViewContext());
                    break;
                }
                case R.id.podcast_listen_fragment_play: {
                    analytics.podcast().listenPlay(episode.getTitle(), episode.getArtist().getName());
                    playbackController.getPodcastPlayer().play(new PodcastStream(episode, episode.getAudioStreamUrl()), getView().getViewContext());
                    break;
                }
                case R.id.podcast_listen_retry: {
                    analytics.podcast().listenRetry(episode.getTitle(), episode.getArtist().getName());
                    playbackController.getPodcastPlayer().retry(new PodcastStream(episode, episode.getAudioStreamUrl()), getView().getViewContext());
                    break;
                }
            }
        };
    }

    @Override
    protected void start() {
        super.start();
        getView().showPodcast(episode);
        // The receiver is registered before requestState is called, so any broadcast sent in reply
        // can reach onReceive.
        registerReceiver(PlayerBroadcasts.createIntentFilter());
        // Only a player already on this episode's URL is asked for its state; otherwise the screen
        // keeps its layout defaults until a broadcast arrives.
        if (playbackController.getPodcastPlayer().getStreamUrl().equals(episode.getAudioStreamUrl())) {
            playbackController.getPodcastPlayer().requestState(getView().getViewContext());
        }
        analytics.podcast().listen(episode.getTitle(), episode.getArtist().getName());
    }

    @Override
    protected void stop() {
        super.stop();
        // Unregistering after super.stop means no player broadcast is handled once the screen has
        // stopped.
        unregisterReceiver();
    }
}
