/*
 * Connects the subscription row's two text views to its layout and clears them on unbind. A second
 * unbind throws.
 */
package fm.rewindit.player.ui.app.user.profile.subscription;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class UserProfileSubscriptionViewHolder_ViewBinding implements Unbinder {
  private UserProfileSubscriptionViewHolder target;

  public UserProfileSubscriptionViewHolder_ViewBinding(UserProfileSubscriptionViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws IllegalStateException naming the
    // field.
    target.typeView = Utils.findRequiredViewAsType(source, R.id.user_profile_subscription_adapter_content_type, "field 'typeView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.user_profile_subscription_adapter_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    UserProfileSubscriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeView = null;
    target.titleView = null;
  }
}
