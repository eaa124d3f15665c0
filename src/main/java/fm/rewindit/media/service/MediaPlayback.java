package fm.rewindit.media.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import fm.rewindit.media.channel.ChannelRegistry;
import fm.rewindit.media.playback.PlaybackEvents;
import fm.rewindit.media.playback.PlaybackEvents.Event;

import java.io.IOException;

/**
 * Plays one stream URL at a time with Android's MediaPlayer and publishes what happens as
 * PlaybackEvents to its ChannelRegistry. An on-demand stream can be sought and ends with
 * COMPLETED; a live stream cannot be sought, and when it ends RESTART asks for it to be started
 * again. While playing, a PROGRESS_STEP goes out every second.
 */
public class MediaPlayback implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    private static final long PROGRESS_INTERVAL_MS = 1000;

    private enum State { IDLE, BUFFERING, READY, PLAYING, PAUSED, ERROR }

    private final String tag;
    private final boolean onDemand;
    private final ChannelRegistry channels;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressStep = new Runnable() {
        @Override
        public void run() {
            publishProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private MediaPlayer player;
    private String url;
    private State state = State.IDLE;
    private boolean startWhenReady;
    private int startPositionMs;

    public MediaPlayback(String tag, boolean onDemand, ChannelRegistry channels, Context context) {
        this.tag = tag;
        this.onDemand = onDemand;
        this.channels = channels;
        this.context = context;
    }

    /**
     * Starts the URL, or goes on with it where it stands when it is the one already loaded.
     */
    public void play(String url) {
        if (url.equals(this.url) && state == State.BUFFERING) {
            startWhenReady = true;
        } else if (isPrepared(url)) {
            start();
        } else {
            load(url, true, 0);
        }
    }

    /**
     * Loads the URL and stops at BUFFERING_INITIAL_COMPLETE; play starts it.
     */
    public void prepare(String url) {
        load(url, false, 0);
    }

    /**
     * As prepare, but leaves the URL alone when it is already loaded or loading.
     */
    public void preload(String url) {
        if (!url.equals(this.url) || state == State.IDLE || state == State.ERROR) {
            load(url, false, 0);
        }
    }

    public void playAtPosition(String url, int positionSeconds) {
        if (isPrepared(url)) {
            player.seekTo(positionSeconds * 1000);
            start();
        } else {
            load(url, true, positionSeconds * 1000);
        }
    }

    /**
     * Seeks an on-demand stream to a percentage (0-100) of its duration.
     */
    public void seekTo(String url, int percent) {
        if (onDemand && isPrepared(url)) {
            player.seekTo((int) ((long) player.getDuration() * percent / 100));
            publishProgress();
        }
    }

    /**
     * Loads the URL again from the start, as after an error.
     */
    public void retry(String url) {
        load(url, true, 0);
    }

    public void pause() {
        if (state == State.PLAYING) {
            player.pause();
            state = State.PAUSED;
            handler.removeCallbacks(progressStep);
            publish(Event.PAUSE);
        }
    }

    /**
     * Publishes the current state again, for a screen that opens while the URL is loaded.
     */
    public void requestState() {
        if (url == null) {
            return;
        }
        switch (state) {
            case BUFFERING:
                publish(Event.START_BUFFERING);
                break;
            case PLAYING:
                publish(Event.PLAY);
                publishProgress();
                break;
            case READY:
            case PAUSED:
                publish(Event.PAUSE);
                break;
            case ERROR:
                publish(Event.BUFFERING_ERROR);
                break;
            case IDLE:
                publish(Event.STOPPED);
                break;
        }
    }

    /**
     * Releases the player. STOPPED goes out when a URL was loaded, loading or failed.
     */
    public void stop() {
        State stopped = state;
        releasePlayer();
        state = State.IDLE;
        if (stopped != State.IDLE) {
            publish(Event.STOPPED);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        state = State.READY;
        if (startPositionMs > 0) {
            mediaPlayer.seekTo(startPositionMs);
        }
        publish(Event.BUFFERING_INITIAL_COMPLETE);
        if (startWhenReady) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        releasePlayer();
        state = State.IDLE;
        publish(onDemand ? Event.COMPLETED : Event.RESTART);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.w(tag, "MediaPlayer error " + what + "/" + extra + " on " + url);
        fail();
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            publish(Event.START_BUFFERING);
            return true;
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            publish(Event.BUFFERING_COMPELTE);
            return true;
        }
        return false;
    }

    private boolean isPrepared(String url) {
        return url.equals(this.url)
                && (state == State.READY || state == State.PLAYING || state == State.PAUSED);
    }

    private void load(String url, boolean startWhenReady, int startPositionMs) {
        stop();
        this.url = url;
        this.startWhenReady = startWhenReady;
        this.startPositionMs = startPositionMs;
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        state = State.BUFFERING;
        publish(Event.START_BUFFERING);
        try {
            player.setDataSource(context, Uri.parse(url));
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            Log.w(tag, "Cannot open " + url, e);
            fail();
        }
    }

    private void start() {
        if (state != State.PLAYING) {
            player.start();
            state = State.PLAYING;
            handler.post(progressStep);
        }
        publish(Event.PLAY);
    }

    private void fail() {
        releasePlayer();
        state = State.ERROR;
        publish(Event.BUFFERING_ERROR);
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressStep);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void publishProgress() {
        channels.publish(PlaybackEvents.createProgress(url, player.getCurrentPosition() / 1000,
                                                       player.getDuration() / 1000));
    }

    private void publish(Event event) {
        channels.publish(PlaybackEvents.create(event, url));
    }
}
