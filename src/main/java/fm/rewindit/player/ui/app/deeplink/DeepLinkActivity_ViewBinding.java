/*
 * Binds and releases the two views DeepLinkActivity uses. The constructor looks them up by id in
 * the given root view, and unbind clears them.
 */
package fm.rewindit.player.ui.app.deeplink;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class DeepLinkActivity_ViewBinding implements Unbinder {
  private DeepLinkActivity target;

  public DeepLinkActivity_ViewBinding(DeepLinkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.progressBar =
        Utils.findRequiredViewAsType(source, R.id.deeplink_activity_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.adapterErrorView =
        Utils.findRequiredViewAsType(source, R.id.deeplink_activity_error, "field 'adapterErrorView'", AdapterErrorView.class);
  }

  @Override
  public void unbind() {
    DeepLinkActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.adapterErrorView = null;
  }
}
