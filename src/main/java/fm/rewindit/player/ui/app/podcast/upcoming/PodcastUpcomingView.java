/*
 * The contract for the upcoming screen: a single call receives the podcast and its start time,
 * already formatted.
 */
package fm.rewindit.player.ui.app.podcast.upcoming;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.app.AppView;

public interface PodcastUpcomingView extends AppView {

    void showDetails(Podcast podcast, String formattedTime);
}
