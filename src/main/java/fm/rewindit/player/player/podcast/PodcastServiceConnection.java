/*
 * Connects to PodcastService, writing and reading PodcastStream through PodcastStreamIntent.
 */
package fm.rewindit.player.player.podcast;

import fm.rewindit.media.service.ServiceConnectionBase;

public class PodcastServiceConnection extends ServiceConnectionBase<PodcastStream> {

    public PodcastServiceConnection() {
        super(new PodcastStreamIntent(), PodcastService.class);
    }
}
