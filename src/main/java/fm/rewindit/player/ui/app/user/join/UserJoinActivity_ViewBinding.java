/*
 * Finds the registration screen's six views in a root view and stores them on the activity; unbind
 * nulls them all and drops the target.
 */
package fm.rewindit.player.ui.app.user.join;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class UserJoinActivity_ViewBinding implements Unbinder {
  private UserJoinActivity target;

  public UserJoinActivity_ViewBinding(UserJoinActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type,
    // naming the field in the message.
    target.emailAddressEditText = Utils.findRequiredViewAsType(source, R.id.user_join_activity_email_address, "field 'emailAddressEditText'", EditText.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.user_join_activity_username, "field 'usernameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.user_join_activity_password, "field 'passwordEditText'", EditText.class);
    target.joinButton = Utils.findRequiredViewAsType(source, R.id.user_join_activity_join, "field 'joinButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.user_join_activity_progressbar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_join_activity_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserJoinActivity target = this.target;
    // Target is checked and nulled first, so a second unbind throws IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailAddressEditText = null;
    target.usernameEditText = null;
    target.passwordEditText = null;
    target.joinButton = null;
    target.progressBar = null;
    target.toolbar = null;
  }
}
