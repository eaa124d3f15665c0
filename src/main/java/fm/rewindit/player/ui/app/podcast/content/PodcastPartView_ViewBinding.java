/*
 * Looks up the three text views of a PodcastPartView by id at construction and clears all three on
 * unbind, which may run only once.
 */
package fm.rewindit.player.ui.app.podcast.content;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import fm.rewindit.player.R;

public class PodcastPartView_ViewBinding implements Unbinder {
  private PodcastPartView target;

  public PodcastPartView_ViewBinding(PodcastPartView target, View view) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so a layout that drops
    // or retypes one of these views fails at bind time.
    target.titleView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.podcast_part_view_title, "field 'titleView'", TextView.class);
    target.durationView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.podcast_part_view_duration, "field 'durationView'", TextView.class);
    target.descriptionView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.podcast_part_view_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    PodcastPartView target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.durationView = null;
    target.descriptionView = null;
  }
}
