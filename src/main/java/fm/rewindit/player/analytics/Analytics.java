/*
 * Declares the player's analytics contract: a setup call taking an Android Context, plus four
 * accessors. Each accessor returns a group of event callbacks for one area of the app: main,
 * podcast, artist or category. Callers fetch a group and invoke the method matching what the user
 * saw or did.
 */
package fm.rewindit.player.analytics;

import android.content.Context;

import fm.rewindit.api.ApiError;

public interface Analytics {

    interface PodcastEvents {

        /**
         * Failed loads report a numeric code together with an ApiError; DefaultAnalytics accepts a
         * null ApiError and sends an empty error string instead.
         */
        void deeplinkFailed(int code, ApiError error);

        void deeplink(String url);

        /**
         * Every podcast event is identified by the pair of podcast and artist names, so both are
         * passed on each call.
         */
        void listen(String podcastName, String artistName);

        void listenPlay(String podcastName, String artistName);

        void listenPause(String podcastName, String artistName);

        void listenRetry(String podcastName, String artistName);

        void listenFailed(String podcastName, String artistName);

        void live(String podcastName, String artistName);

        void livePlay(String podcastName, String artistName);

        void livePause(String podcastName, String artistName);

        void liveRetry(String podcastName, String artistName);

        void liveFailed(String podcastName, String artistName);

        void upcoming(String podcastName, String artistName);

        void ended(String podcastName, String artistName);

        void contents(String podcastName, String artistName);

        void about(String podcastName, String artistName);

        void chat(String podcastName, String artistName);

        void share(String podcastName, String artistName);

        void seek(String podcastName, String artistName);

        void completed(String podcastName, String artistName);
    }

    /**
     * Artist events are keyed by artist name alone, except the deeplink pair, which report a URL
     * or a failure.
     */
    interface ArtistEvents {

        void deeplinkFailed(int code, ApiError error);

        void shows(String artistName);

        void showsFailed(String artistName, int code, ApiError error);

        void viewWebsite(String artistName, String url);

        void showsEmpty(String artistName);

        void showsRetry(String artistName);

        void showsEnd(String artistName);

        void loadMoreShows(String artistName);

        void about(String artistName);

        void deeplink(String url);
    }

    /**
     * Category events mirror the artist show-list events but are keyed by category name.
     */
    interface CategoryEvents {

        void shows(String categoryName);

        void showsFailed(String categoryName, int code, ApiError error);

        void showsEmpty(String categoryName);

        void showsEnd(String categoryName);

        void loadMoreShows(String categoryName);
    }

    /**
     * Main-screen events carry no names; only the two failure callbacks take a code and ApiError.
     */
    interface MainEvents {

        void listen();

        void listenFailed(int code, ApiError error);

        void listenEmpty();

        void upcomingFailed(int code, ApiError error);

        void listenEnd();

        void upcoming();

        void upcomingEmpty();

        void upcomingEnd();

        void loadMoreUpcoming();

        void hostsEnd();

        void loadMoreHosts();
    }

    /**
     * Receives the Context handed to the analytics backend; DefaultAnalytics uses it to set up the
     * shared client that every event group logs to.
     */
    void init(Context context);

    MainEvents main();

    PodcastEvents podcast();

    ArtistEvents artist();

    CategoryEvents category();

}
