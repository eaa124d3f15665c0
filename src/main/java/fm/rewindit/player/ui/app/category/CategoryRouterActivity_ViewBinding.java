/*
 * Finds CategoryRouterActivity's error view and progress bar by id in a root view, assigns them to
 * its fields, and sets them back to null on unbind.
 */
package fm.rewindit.player.ui.app.category;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class CategoryRouterActivity_ViewBinding implements Unbinder {
  private CategoryRouterActivity target;

  public CategoryRouterActivity_ViewBinding(CategoryRouterActivity target, View source) {
    this.target = target;

    // The lookup fails if an id is absent or the view has a different type.
    target.adapterErrorView = Utils.findRequiredViewAsType(source, R.id.category_router_activity_adapter_error, "field 'adapterErrorView'", AdapterErrorView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.category_router_activity_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CategoryRouterActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterErrorView = null;
    target.progressBar = null;
  }
}
