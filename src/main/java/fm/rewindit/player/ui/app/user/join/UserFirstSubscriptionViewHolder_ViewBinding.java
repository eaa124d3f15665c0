/*
 * Fills the holder's two views and its colour and drawable resources from the row view. unbind
 * clears only the views and leaves the resolved colours and drawable in place.
 */
package fm.rewindit.player.ui.app.user.join;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class UserFirstSubscriptionViewHolder_ViewBinding implements Unbinder {
  private UserFirstSubscriptionViewHolder target;

  public UserFirstSubscriptionViewHolder_ViewBinding(UserFirstSubscriptionViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.user_first_subscription_adapter_container, "field 'container'", ViewGroup.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.user_first_subscription_adapter_title, "field 'titleView'", TextView.class);

    // Resources are resolved through the row view's own context.
    Context context = source.getContext();
    target.selectedBackground = ContextCompat.getColor(context, R.color.color_accent);
    target.selectedTextColor = ContextCompat.getColor(context, R.color.text_inverse);
    target.defaultTextColor = ContextCompat.getColor(context, R.color.text_primary);
    target.defaultBackground = ContextCompat.getDrawable(context, R.drawable.app_clickable_primary_dark);
  }

  @Override
  public void unbind() {
    UserFirstSubscriptionViewHolder target = this.target;
    // A second unbind throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.titleView = null;
  }
}
