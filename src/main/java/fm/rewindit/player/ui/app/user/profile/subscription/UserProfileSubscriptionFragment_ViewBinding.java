/*
 * Connects the subscription fragment's five view fields to the views in its layout, and
 * disconnects them. The constructor looks up each id in source and casts the view to the field's
 * type. unbind nulls the same fields and forgets the target.
 */
package fm.rewindit.player.ui.app.user.profile.subscription;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class UserProfileSubscriptionFragment_ViewBinding implements Unbinder {
  private UserProfileSubscriptionFragment target;

  public UserProfileSubscriptionFragment_ViewBinding(UserProfileSubscriptionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.user_profile_subscription_fragment_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.main_profile_subscription_fragment_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.user_profile_subscription_fragment_empty, "field 'emptyView'", TextView.class);
    target.adapterErrorView = Utils.findRequiredViewAsType(source, R.id.user_profile_subscription_fragment_error, "field 'adapterErrorView'", AdapterErrorView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.user_profile_subscription_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UserProfileSubscriptionFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.appBarLayout = null;
    target.emptyView = null;
    target.adapterErrorView = null;
    target.progressBar = null;
  }
}
