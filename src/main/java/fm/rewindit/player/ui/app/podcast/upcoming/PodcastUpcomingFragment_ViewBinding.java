/*
 * A ButterKnife binding for the upcoming fragment. It finds the date label and the cover image by
 * id and checks the type of each. On unbind it nulls both fields and drops its reference to the
 * fragment.
 */
package fm.rewindit.player.ui.app.podcast.upcoming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.SquareImageView;

public class PodcastUpcomingFragment_ViewBinding implements Unbinder {
  private PodcastUpcomingFragment target;

  public PodcastUpcomingFragment_ViewBinding(PodcastUpcomingFragment target, View source) {
    this.target = target;

    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.podcast_upcoming_fragment_details_date, "field 'dateLabel'", TextView.class);
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.podcast_upcoming_fragment_cover_image, "field 'coverImageView'", SquareImageView.class);
  }

  @Override
  public void unbind() {
    PodcastUpcomingFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLabel = null;
    target.coverImageView = null;
  }
}
