/*
 * Binds the five views of a notification row into the holder's fields and clears them on unbind.
 */
package fm.rewindit.player.ui.app.user.profile.notification;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class UserProfileNotificationViewHolder_ViewBinding implements Unbinder {
  private UserProfileNotificationViewHolder target;

  public UserProfileNotificationViewHolder_ViewBinding(UserProfileNotificationViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the row layout lacks the id or holds a
    // different view class; container accepts any ViewGroup.
    target.container = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_adapter_container, "field 'container'", ViewGroup.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_adapter_title, "field 'titleView'", TextView.class);
    target.contentTitleView = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_adapter_content_title, "field 'contentTitleView'", TextView.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_adapter_body, "field 'bodyView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_adapter_date, "field 'dateView'", TextView.class);
  }

  // Clears the bound views.
  @Override
  public void unbind() {
    if (target == null) {
      return;
    }
    target.container = null;
    target.titleView = null;
    target.contentTitleView = null;
    target.bodyView = null;
    target.dateView = null;
    // With the target cleared, a repeat unbind returns immediately.
    target = null;
  }
}
