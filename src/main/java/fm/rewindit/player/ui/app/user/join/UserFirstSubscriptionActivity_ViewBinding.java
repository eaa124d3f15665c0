/*
 * Finds the activity's four bound views in a root view and assigns them to its fields. unbind
 * clears the fields again, so the activity stops holding the views.
 */
package fm.rewindit.player.ui.app.user.join;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class UserFirstSubscriptionActivity_ViewBinding implements Unbinder {
  private UserFirstSubscriptionActivity target;

  public UserFirstSubscriptionActivity_ViewBinding(UserFirstSubscriptionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_first_subscription_activity_toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.user_first_subscription_activity_progressbar, "field 'progressBar'", ProgressBar.class);
    target.adapterErrorView = Utils.findRequiredViewAsType(source, R.id.user_first_subscription_activity_error, "field 'adapterErrorView'", AdapterErrorView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.user_first_subscription_activity_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserFirstSubscriptionActivity target = this.target;
    // The target is checked and then nulled before the fields are cleared, so a second unbind call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.adapterErrorView = null;
    target.recyclerView = null;
  }
}
