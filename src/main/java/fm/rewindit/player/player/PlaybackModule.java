/*
 * Builds the playback objects: two service connections, a TimeFormatter, and a StreamPlayer made
 * from a given pair of connections. Each method returns a new object per call.
 */
package fm.rewindit.player.player;

import fm.rewindit.player.player.podcast.LiveServiceConnection;
import fm.rewindit.player.player.podcast.PodcastServiceConnection;

public class PlaybackModule {

    StreamPlayer providePlaybackController(
            PodcastServiceConnection podcastConnection,
            LiveServiceConnection liveConnection) {
        // The same two connection objects are shared by both inner players of StreamPlayer.
        return new StreamPlayer(podcastConnection, liveConnection);
    }

    PodcastServiceConnection providePodcastConnection() {
        return new PodcastServiceConnection();
    }

    LiveServiceConnection provideLiveConnection() {
        return new LiveServiceConnection();
    }

    TimeFormatter provideTimeFormatter() {
        return new TimeFormatter();
    }
}
