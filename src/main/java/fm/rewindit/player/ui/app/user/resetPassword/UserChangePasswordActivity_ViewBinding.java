/*
 * Looks up the change-password activity's views in a source View, assigns them to its bound
 * fields, and clears them again on unbind. ButterKnife.bind in the activity's onCreate reaches
 * this class, which is why that call must come after setContentView.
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

public class UserChangePasswordActivity_ViewBinding implements Unbinder {
  private UserChangePasswordActivity target;

  public UserChangePasswordActivity_ViewBinding(UserChangePasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, putting the quoted field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_change_password_activity_toolbar, "field 'toolbar'", Toolbar.class);
    target.changePasswordEditText = Utils.findRequiredViewAsType(source, R.id.user_change_password_activity_password, "field 'changePasswordEditText'", EditText.class);
    target.changePasswordConfirmEditText = Utils.findRequiredViewAsType(source, R.id.user_change_password_activity_confirm_password, "field 'changePasswordConfirmEditText'", EditText.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.user_change_password_activity_button, "field 'confirmButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.user_change_password_activity_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UserChangePasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing; target is dropped first, so the
    // binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.changePasswordEditText = null;
    target.changePasswordConfirmEditText = null;
    target.confirmButton = null;
    target.progressBar = null;
  }
}
