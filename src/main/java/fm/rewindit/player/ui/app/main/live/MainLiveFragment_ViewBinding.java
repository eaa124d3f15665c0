/*
 * Connects MainLiveFragment's three view fields to views in an inflated layout, and clears them
 * again. The constructor looks each one up by id in source and casts it to the field's type. The
 * quoted field name goes into the error raised when a required view is missing. A second call to
 * unbind throws an IllegalStateException.
 */
package fm.rewindit.player.ui.app.main.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.SquareImageView;
import fm.rewindit.player.ui.kit.UpcomingPodcastView;

public class MainLiveFragment_ViewBinding implements Unbinder {
  private MainLiveFragment target;

  public MainLiveFragment_ViewBinding(MainLiveFragment target, View source) {
    this.target = target;

    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.podcast_live_fragment_cover_image, "field 'coverImageView'", SquareImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.main_live_fragment_upcoming_on_air, "field 'titleView'", TextView.class);
    target.podcastView = Utils.findRequiredViewAsType(source, R.id.main_live_fragment_upcoming, "field 'podcastView'", UpcomingPodcastView.class);
  }

  @Override
  public void unbind() {
    MainLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImageView = null;
    target.titleView = null;
    target.podcastView = null;
  }
}
