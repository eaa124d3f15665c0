/*
 * Binds the activity's toolbar from the inflated view, and the lookup throws if the id is absent
 * or not a Toolbar. unbind clears both the target and its toolbar, and a second unbind throws
 * because the target is already null.
 */
package fm.rewindit.player.ui.app.user;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import fm.rewindit.player.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_activity_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
