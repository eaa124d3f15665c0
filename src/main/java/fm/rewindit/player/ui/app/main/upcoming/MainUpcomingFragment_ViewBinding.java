/*
 * Connects MainUpcomingFragment's recycler view, progress bar and no-results label to views found
 * by id in an inflated layout, and clears them on unbind. The first two are cast to their field
 * types, while the label stays a plain View. A missing view makes the lookup fail with the quoted
 * field name in its message, and a second unbind throws.
 */
package fm.rewindit.player.ui.app.main.upcoming;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class MainUpcomingFragment_ViewBinding implements Unbinder {
  private MainUpcomingFragment target;

  public MainUpcomingFragment_ViewBinding(MainUpcomingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_upcoming_fragment_upcoming_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_upcoming_fragment_podcast_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noResultsLabel = Utils.findRequiredView(source, R.id.main_upcoming_fragment_no_upcoming, "field 'noResultsLabel'");
  }

  @Override
  public void unbind() {
    MainUpcomingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.noResultsLabel = null;
  }
}
