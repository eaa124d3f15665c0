/*
 * Puts two front ends over the same podcast and live service connections: PodcastPlayer drives the
 * podcast service, LivePlayer the live one. Each call that starts, resumes, prepares, preloads or
 * retries a stream first stops the other service, then forwards to its own, then remembers the
 * stream for getStreamUrl. pause, requestState and PodcastPlayer's seekTo touch only the player's
 * own service and keep the remembered stream. stop halts both services.
 */
package fm.rewindit.player.player;

import android.content.Context;

import fm.rewindit.player.player.podcast.LiveServiceConnection;
import fm.rewindit.player.player.podcast.PodcastServiceConnection;
import fm.rewindit.player.player.podcast.PodcastStream;

public class StreamPlayer {

    private final PodcastPlayer podcastPlayer;
    private final LivePlayer livePlayer;

    private StreamPlayer(PodcastPlayer podcastPlayer, LivePlayer livePlayer) {
        this.podcastPlayer = podcastPlayer;
        this.livePlayer = livePlayer;
    }

    /**
     * Both players get the same connection objects in swapped roles, so each one can stop the
     * service the other drives.
     */
    StreamPlayer(PodcastServiceConnection podcastConnection, LiveServiceConnection liveConnection) {
        this(new PodcastPlayer(podcastConnection, liveConnection),
             new LivePlayer(liveConnection, podcastConnection));

    }

    public PodcastPlayer getPodcastPlayer() {
        return podcastPlayer;
    }

    public LivePlayer getLivePlayer() {
        return livePlayer;
    }

    /**
     * Drives the live service, stopping the podcast service before starting anything.
     */
    public static class LivePlayer {
        private final LiveServiceConnection liveService;
        private final PodcastServiceConnection podcastService;
        /**
         * Last stream passed to play, resume, prepare, preload or retry; null until the first such
         * call and kept after stop.
         */
        private PodcastStream stream;

        private LivePlayer(LiveServiceConnection liveService, PodcastServiceConnection podcastService) {
            this.liveService = liveService;
            this.podcastService = podcastService;
        }

        /**
         * Empty before any stream is set; after stop or pause it still returns the last URL.
         */
        public String getStreamUrl() {
            return stream != null ? stream.streamUrl() : "";
        }

        /**
         * Stops the podcast service first, then the live one; the remembered stream stays.
         */
        public void stop(Context context) {
            podcastService.stop(context);
            liveService.stop(context);
        }

        public void play(PodcastStream stream, Context context) {
            // The stream is recorded only after both calls return, so an exception from either
            // leaves the previous stream in place.
            podcastService.stop(context);
            liveService.play(stream, context);
            this.stream = stream;
        }

        /**
         * Pauses only the live service.
         */
        public void pause(Context context) {
            liveService.pause(context);
        }

        public void resume(PodcastStream stream, Context context) {
            podcastService.stop(context);
            liveService.resume(stream, context);
            this.stream = stream;
        }

        public void prepare(PodcastStream stream, Context context) {
            podcastService.stop(context);
            liveService.prepare(stream, context);
            this.stream = stream;
        }

        public void preload(PodcastStream stream, Context context) {
            podcastService.stop(context);
            liveService.preload(stream, context);
            this.stream = stream;
        }

        public void retry(PodcastStream stream, Context context) {
            podcastService.stop(context);
            liveService.retry(stream, context);
            this.stream = stream;
        }

        /**
         * Asks the live service to broadcast its current state again.
         */
        public void requestState(Context context) {
            liveService.requestState(context);
        }
    }

    /**
     * Same pattern as LivePlayer with the roles swapped: the live service is stopped before the
     * podcast service is used, and playAtPosition also updates the remembered stream.
     */
    public static class PodcastPlayer {

        private final PodcastServiceConnection podcastService;
        private final LiveServiceConnection liveService;
        private PodcastStream stream;

        private PodcastPlayer(PodcastServiceConnection podcastService, LiveServiceConnection liveService) {
            this.podcastService = podcastService;
            this.liveService = liveService;
        }

        public String getStreamUrl() {
            return stream != null ? stream.streamUrl() : "";
        }

        /**
         * Stops the live service first, the reverse of LivePlayer.stop.
         */
        public void stop(Context context) {
            liveService.stop(context);
            podcastService.stop(context);
        }

        public void playAtPosition(PodcastStream stream, int position, Context context) {
            liveService.stop(context);
            // Passes position to the podcast service unchanged.
            podcastService.playAtPosition(stream, position, context);
            this.stream = stream;
        }

        public void play(PodcastStream stream, Context context) {
            liveService.stop(context);
            podcastService.play(stream, context);
            this.stream = stream;
        }

        public void pause(Context context) {
            podcastService.pause(context);
        }

        public void resume(PodcastStream stream, Context context) {
            liveService.stop(context);
            podcastService.resume(stream, context);
            this.stream = stream;
        }

        public void prepare(PodcastStream stream, Context context) {
            liveService.stop(context);
            podcastService.prepare(stream, context);
            this.stream = stream;
        }

        public void preload(PodcastStream stream, Context context) {
            liveService.stop(context);
            podcastService.preload(stream, context);
            this.stream = stream;
        }

        public void retry(PodcastStream stream, Context context) {
            liveService.stop(context);
            podcastService.retry(stream, context);
            this.stream = stream;
        }

        /**
         * The position is a percentage of the duration, as the seek bar gives it.
         */
        public void seekTo(PodcastStream stream, int position, Context context) {
            // Does not stop the live service or replace the remembered stream.
            podcastService.seekTo(stream, position, context);
        }

        /**
         * Asks the podcast service to broadcast its current state again.
         */
        public void requestState(Context context) {
            podcastService.requestState(context);
        }
    }
}
