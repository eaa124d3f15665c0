/*
 * Looks up, in a root view, the six views that CategoryActivity declares with @BindView, assigns
 * them to its fields, and sets them back to null on unbind.
 */
package fm.rewindit.player.ui.app.category;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.KitSubscribeView;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  /**
   * Each lookup fails if the id is missing from source or the view has a different type; the
   * quoted field name is used only in that error message.
   */
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.category_activity_toolbar, "field 'toolbar'", Toolbar.class);
    target.kitSubscribeView = Utils.findRequiredViewAsType(source, R.id.category_activity_subscribe, "field 'kitSubscribeView'", KitSubscribeView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.category_activity_podcast_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.category_activity_podcast_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.adapterErrorView = Utils.findRequiredViewAsType(source, R.id.category_activity_podcast_error, "field 'adapterErrorView'", AdapterErrorView.class);
    target.podcastEmptyLabel = Utils.findRequiredViewAsType(source, R.id.category_activity_podcast_empty, "field 'podcastEmptyLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding no longer holds
    // the activity.
    this.target = null;

    target.toolbar = null;
    target.kitSubscribeView = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.adapterErrorView = null;
    target.podcastEmptyLabel = null;
  }
}
