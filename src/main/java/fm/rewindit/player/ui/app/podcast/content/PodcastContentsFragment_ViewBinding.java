/*
 * Holds the fragment's partsLinearLayout reference. The constructor looks the view up by id, and
 * unbind nulls it and refuses to run a second time.
 */
package fm.rewindit.player.ui.app.podcast.content;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import fm.rewindit.player.R;

public class PodcastContentsFragment_ViewBinding implements Unbinder {
  private PodcastContentsFragment target;

  public PodcastContentsFragment_ViewBinding(PodcastContentsFragment target, View view) {
    this.target = target;

    // Throws if the inflated view has no view with that id or it is not a LinearLayout; the quoted
    // field name is used in that error message.
    target.partsLinearLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.podcast_contents_fragment_parts, "field 'partsLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PodcastContentsFragment target = this.target;
    // Clearing target before the fields makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partsLinearLayout = null;
  }
}
