/*
 * Declares what the podcast router screen can display: a podcast opened on a given tab, either
 * alone or over the main screen, or an error with an int title and an ApiError.
 */
package fm.rewindit.player.ui.app.podcast;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.app.AppView;

interface PodcastRouterView extends AppView {

    void showPodcast(Podcast podcast, StartingTab startingTab);

    void showError(int errorTitle, ApiError error);

    void showPodcastOverMain(Podcast podcast, StartingTab startingTab);
}
