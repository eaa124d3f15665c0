/*
 * Sets the fragment's date label and cover image references by id at construction and nulls both
 * on unbind, which may run only once.
 */
package fm.rewindit.player.ui.app.podcast.ended;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.SquareImageView;

public class PodcastEndedFragment_ViewBinding implements Unbinder {
  private PodcastEndedFragment target;

  public PodcastEndedFragment_ViewBinding(PodcastEndedFragment target, View view) {
    this.target = target;

    target.dateLabel = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.podcast_ended_fragment_details_date, "field 'dateLabel'", TextView.class);
    // Throws if that id is missing or the view found is not a SquareImageView.
    target.coverImageView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.podcast_ended_fragment_cover_image, "field 'coverImageView'", SquareImageView.class);
  }

  @Override
  public void unbind() {
    PodcastEndedFragment target = this.target;
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLabel = null;
    target.coverImageView = null;
  }
}
