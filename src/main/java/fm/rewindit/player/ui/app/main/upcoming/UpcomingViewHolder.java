/*
 * Holds one upcoming-podcast row. bind passes the podcast to the row's UpcomingPodcastView. The
 * adapter calls showHeader or hideHeader to restore or clear that view's date padding, depending
 * on whether the row starts a new day.
 */
package fm.rewindit.player.ui.app.main.upcoming;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.UpcomingPodcastView;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;

public class UpcomingViewHolder extends ItemHolder<Podcast> {

  @BindView(R.id.main_live_upcoming_adapter_basic_podcast_view)
  UpcomingPodcastView basicPodcastView;

  UpcomingViewHolder(View root) {
    super(root);
    ButterKnife.bind(this, root);
  }

  @Override
  public void bind(int position, Podcast data) {
    basicPodcastView.showEpisode(data);
  }

  void showHeader() {
    basicPodcastView.restoreDatePadding();
  }

  void hideHeader() {
    basicPodcastView.clearDatePadding();
  }

}
