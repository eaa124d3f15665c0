/*
 * Declares the contract for a component that injects the podcast screen's fragments, with one
 * method per fragment type. Its Builder takes the application and podcast. The default methods
 * application() and podcast() forward to the setters, so either naming style returns the same
 * builder.
 */
package fm.rewindit.player.ui.app.podcast;

import android.app.Application;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.app.podcast.about.PodcastAboutFragment;
import fm.rewindit.player.ui.app.podcast.content.PodcastContentsFragment;
import fm.rewindit.player.ui.app.podcast.ended.PodcastEndedFragment;
import fm.rewindit.player.ui.app.podcast.listen.PodcastListenFragment;
import fm.rewindit.player.ui.app.podcast.live.PodcastLiveFragment;
import fm.rewindit.player.ui.app.podcast.upcoming.PodcastUpcomingFragment;

public interface PodcastFragmentInjector {

    interface Builder {

        Builder setApplication(Application application);

        Builder setPodcast(Podcast podcast);

        PodcastFragmentInjector build();

        /**
         * Returns whatever setApplication returns, so chained calls keep working on the same
         * builder.
         */
        default Builder application(Application application) {
            return setApplication(application);
        }

        default Builder podcast(Podcast podcast) {
            return setPodcast(podcast);
        }
    }

    /**
     * Each fragment class has its own method, so a new fragment type needs a new method here
     * before it can be injected.
     */
    void injectListenFragment(PodcastListenFragment listenFragment);

    void injectLiveFragment(PodcastLiveFragment liveFragment);

    void injectEndedFragment(PodcastEndedFragment endedFragment);

    void injectUpcomingFragment(PodcastUpcomingFragment upcomingFragment);

    void injectContentsFragment(PodcastContentsFragment contentsFragment);

    void injectAboutFragment(PodcastAboutFragment aboutFragment);
}
