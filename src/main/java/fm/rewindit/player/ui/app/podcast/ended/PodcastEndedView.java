/*
 * Contract through which the ended presenter displays the podcast together with an already
 * formatted date string.
 */
package fm.rewindit.player.ui.app.podcast.ended;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.app.AppView;

public interface PodcastEndedView extends AppView {

  void showDetails(Podcast podcast, String nextDate);
}
