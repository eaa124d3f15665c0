package fm.rewindit.player.analytics;

import android.content.Context;

import fm.rewindit.api.ApiError;

/**
 * Reports screen views and user actions, grouped by screen. Each accessor returns the callbacks
 * for one screen, and init takes the Context the implementation needs.
 */
public interface Analytics {

    interface PodcastEvents {

        /**
         * code and error describe why opening a podcast from a link failed. error may be null;
         * DefaultAnalytics then sends an empty message.
         */
        void deeplinkFailed(int code, ApiError error);

        void deeplink(String url);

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

        /**
         * upcoming and ended report podcast screen states; the listen and live callbacks report
         * playback.
         */
        void upcoming(String podcastName, String artistName);

        void ended(String podcastName, String artistName);

        void contents(String podcastName, String artistName);

        void about(String podcastName, String artistName);

        void chat(String podcastName, String artistName);

        void share(String podcastName, String artistName);

        void seek(String podcastName, String artistName);

        void completed(String podcastName, String artistName);

        // The names the podcast presenters call (getTracker(), podcast(), podcastAnalytics()).
        // DefaultAnalytics maps each onto one of the callbacks above.

        void trackError(int code, ApiError error);

        void trackPodcast(String url);

        void trackOpen(String podcastName, String artistName);

        void trackOpened(String podcastName, String artistName);

        void trackPlay(String podcastName, String artistName);

        void trackPause(String podcastName, String artistName);

        void trackRetry(String podcastName, String artistName);

        void trackError(String podcastName, String artistName);

        void trackBufferingError(String podcastName, String artistName);

        void trackSeek(String podcastName, String artistName);

        void trackComplete(String podcastName, String artistName);

        void trackCompleted(String podcastName, String artistName);

        void trackLiveShown(String podcastName, String artistName);

        void trackLivePlay(String podcastName, String artistName);

        void trackLivePause(String podcastName, String artistName);

        void trackLiveRetry(String podcastName, String artistName);

        void trackLiveBufferingError(String podcastName, String artistName);

        void trackUpcomingShown(String podcastName, String artistName);

        void trackPodcastEnded(String podcastName, String artistName);

        void trackPodcastContents(String podcastName, String artistName);

        void trackChatOpened(String podcastName, String artistName);

        void trackPodcastShare(String podcastName, String artistName);
    }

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

        // The names the artist presenters call (artistListenEvents(), events(),
        // artistAnalytics()). DefaultAnalytics maps each onto one of the callbacks above.

        void trackLoaded(String artistName);

        void trackEmpty(String artistName);

        void trackError(String artistName, int code, ApiError error);

        void trackEnd(String artistName);

        void trackRetry(String artistName);

        void trackLoadMore(String artistName);

        void trackView(String artistName);

        void trackLink(String artistName, String url);

        void trackError(int code, ApiError error);

        void trackArtist(String url);
    }

    interface CategoryEvents {

        void shows(String categoryName);

        void showsFailed(String categoryName, int code, ApiError error);

        void showsEmpty(String categoryName);

        void showsEnd(String categoryName);

        void loadMoreShows(String categoryName);

        // The names CategoryPresenter calls (categoryEvents()). DefaultAnalytics maps each onto
        // one of the callbacks above.

        void pageLoaded(String categoryName);

        void pageError(String categoryName, int code, ApiError error);

        void emptyCategory(String categoryName);

        void reachedEnd(String categoryName);

        void loadMore(String categoryName);
    }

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

        // The names the main presenters call (tracker() on the listen tab, feedEvents() on the
        // upcoming tab). DefaultAnalytics maps each onto one of the callbacks above.

        void feedShown();

        void feedEmpty();

        void pageLoaded();

        void podcastsCompleted();

        void podcastsFailed(int code, ApiError error);

        void artistsCompleted();

        void artistsFailed(int code, ApiError error);

        void trackPageLoaded();

        void trackEmpty();

        void trackLoadMore();

        void trackEndReached();
    }

    /**
     * Give the Context before sending any events.
     */
    void init(Context context);

    MainEvents main();

    PodcastEvents podcast();

    ArtistEvents artist();

    CategoryEvents category();

    // The accessor names the presenters call; each returns the same callbacks as the accessor
    // it is listed under.

    /** Same as main(), for the listen tab. */
    MainEvents tracker();

    /** Same as main(), for the upcoming tab. */
    MainEvents feedEvents();

    /** Same as podcast(). */
    PodcastEvents getTracker();

    /** Same as podcast(), for deep links. */
    PodcastEvents podcastAnalytics();

    /** Same as artist(), for the artist listen tab. */
    ArtistEvents artistListenEvents();

    /** Same as artist(), for the artist about tab. */
    ArtistEvents events();

    /** Same as artist(), for deep links. */
    ArtistEvents artistAnalytics();

    /** Same as category(). */
    CategoryEvents categoryEvents();

}
