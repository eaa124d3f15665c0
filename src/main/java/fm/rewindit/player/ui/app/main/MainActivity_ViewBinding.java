/*
 * Connects MainActivity's @BindView fields to views in an inflated layout. The constructor
 * resolves each id in the given root view and casts the result, and unbind clears the same fields
 * again. An instance can be unbound only once, because it drops its target reference on the first
 * call.
 */
package fm.rewindit.player.ui.app.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.MiniPlayerView;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class MainActivity_ViewBinding implements Unbinder {

  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View view) {
    this.target = target;
    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has the wrong
    // type. The quoted field name is used in that error message.
    target.adapterErrorView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.main_activity_adapter_error, "field 'adapterErrorView'", AdapterErrorView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.main_activity_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.main_activity_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.main_activity_view_pager, "field 'viewPager'", ViewPager.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.main_activity_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.miniPlayerView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.main_activity_mini_player, "field 'miniPlayerView'", MiniPlayerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call sees the null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer holds the activity
    // whichever way the method exits.
    this.target = null;

    target.adapterErrorView = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.progressBar = null;
    target.miniPlayerView = null;
  }
}
