/*
 * Connects UpcomingViewHolder's podcast view to the view with its id in the row layout, failing
 * with the quoted field name if that view is missing. unbind clears the field and throws if it is
 * called a second time.
 */
package fm.rewindit.player.ui.app.main.upcoming;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.UpcomingPodcastView;

public class UpcomingViewHolder_ViewBinding implements Unbinder {
  private UpcomingViewHolder target;

  public UpcomingViewHolder_ViewBinding(UpcomingViewHolder target, View source) {
    this.target = target;

    target.basicPodcastView = Utils.findRequiredViewAsType(source, R.id.main_live_upcoming_adapter_basic_podcast_view, "field 'basicPodcastView'", UpcomingPodcastView.class);
  }

  @Override
  public void unbind() {
    UpcomingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basicPodcastView = null;
  }
}
