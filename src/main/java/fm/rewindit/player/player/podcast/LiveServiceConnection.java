/*
 * Connects to LiveService, mapping PodcastStream values into intents with PodcastStreamIntent.
 */
package fm.rewindit.player.player.podcast;

import fm.rewindit.media.service.ServiceConnectionBase;

public class LiveServiceConnection extends ServiceConnectionBase<PodcastStream> {

    public LiveServiceConnection() {
        super(new PodcastStreamIntent(), LiveService.class);
    }
}
