/*
 * Declares a component contract for PodcastActivity. Its Builder takes the application, podcast,
 * stream and starting tab, and the built injector fills in the activity's dependencies.
 */
package fm.rewindit.player.ui.app.podcast;

import android.app.Application;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.player.podcast.PodcastStream;

public interface PodcastActivityInjector {

    interface Builder {

        Builder setApplication(Application application);

        Builder setPodcast(Podcast podcast);

        Builder setStream(PodcastStream podcastStream);

        Builder setMode(StartingTab startingTab);

        PodcastActivityInjector build();
    }

    void injectPodcastActivity(PodcastActivity activity);
}
