/*
 * Converts a PodcastStream to and from Intent extras. The podcast goes through PodcastIntents, the
 * URL through STREAM_URL, and the flag is read from EXTRA_FROM_NOTIFICATION.
 */
package fm.rewindit.player.player.podcast;

import android.content.Intent;

import fm.rewindit.media.service.IntentMapper;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;

public final class PodcastStreamIntent implements IntentMapper<PodcastStream> {

    private static final String STREAM_URL = "podcast_stream.streamUrl";
    private static final String EXTRA_FROM_NOTIFICATION = "EXTRA_FROM_NOTIFICATION";

    @Override
    public PodcastStream get(Intent intent) {
        // A missing URL extra yields null, and a missing flag yields false.
        return new PodcastStream(PodcastIntents.getPodcastFromIntent(intent),
                                 intent.getStringExtra(STREAM_URL),
                                 intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false));
    }

    @Override
    public void into(PodcastStream podcastStream, Intent intent) {
        PodcastIntents.putPodcastExtras(podcastStream.podcast(), intent);
        // into writes no EXTRA_FROM_NOTIFICATION, so a stream written here and read back by get
        // reports fromNotification false unless something else sets that extra.
        intent.putExtra(STREAM_URL, podcastStream.streamUrl());
    }
}
