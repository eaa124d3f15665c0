/*
 * Binds the notification fragment's list, empty text, error view and progress bar from the
 * inflated layout, and clears all four on unbind so the fragment no longer holds those views.
 */
package fm.rewindit.player.ui.app.user.profile.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class UserProfileNotificationFragment_ViewBinding implements Unbinder {
  private UserProfileNotificationFragment fragment;

  public UserProfileNotificationFragment_ViewBinding(UserProfileNotificationFragment fragment, View source) {
    this.fragment = fragment;

    // Every lookup is required: a missing id or a view of another class throws with the quoted
    // field name, so the layout ids and field types must stay in step.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_fragment_recyclerview, "field 'recyclerView'", RecyclerView.class);
    fragment.emptyView = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_empty, "field 'emptyView'", TextView.class);
    fragment.adapterErrorView = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_fragment_error, "field 'adapterErrorView'", AdapterErrorView.class);
    fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.user_profile_notification_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  // Clears the bound views.
  @Override
  public void unbind() {
    if (fragment == null) {
      return;
    }
    fragment.recyclerView = null;
    fragment.emptyView = null;
    fragment.adapterErrorView = null;
    fragment.progressBar = null;
    // With the fragment reference dropped, a second unbind returns at once.
    fragment = null;
  }
}
