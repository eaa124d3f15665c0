/*
 * Assigns the reset activity's four bound views from a source View and sets them to null again on
 * unbind; ButterKnife.bind in onCreate reaches this class after setContentView has inflated the
 * layout.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class UserResetPasswordActivity_ViewBinding implements Unbinder {
  private UserResetPasswordActivity target;

  public UserResetPasswordActivity_ViewBinding(UserResetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is of another type, naming the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_reset_password_activity_toolbar, "field 'toolbar'", Toolbar.class);
    target.emailAddressEditText = Utils.findRequiredViewAsType(source, R.id.user_reset_password_activity_email_address, "field 'emailAddressEditText'", EditText.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.user_reset_password_activity_button, "field 'confirmButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.user_reset_password_activity_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UserResetPasswordActivity target = this.target;
    // Unbinding twice throws; clearing target first leaves the binding without a reference to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emailAddressEditText = null;
    target.confirmButton = null;
    target.progressBar = null;
  }
}
