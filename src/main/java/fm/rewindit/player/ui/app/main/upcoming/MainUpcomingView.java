/*
 * Adds opening a podcast, a no-results state and hiding the load-more footer to the shared feed
 * view.
 */
package fm.rewindit.player.ui.app.main.upcoming;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.kit.adapter.FeedView;

public interface MainUpcomingView extends FeedView<Podcast> {

  void showPodcast(Podcast podcast);

  void showNoResults();

  void hideLoadingMore();
}
