package fm.rewindit.player.ui.app.user.resetPassword;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.a.b_2;

import fm.rewindit.player.R;

public class UserResetPasswordActivity_ViewBinding implements Unbinder {
  private UserResetPasswordActivity target;

  public UserResetPasswordActivity_ViewBinding(UserResetPasswordActivity target, View source) {
    this.target = target;

    target.toolbar = b_2.a(source, R.id.user_reset_password_activity_toolbar, "field 'toolbar'", Toolbar.class);
    target.emailAddressEditText = b_2.a(source, R.id.user_reset_password_activity_email_address, "field 'emailAddressEditText'", EditText.class);
    target.confirmButton = b_2.a(source, R.id.user_reset_password_activity_button, "field 'confirmButton'", Button.class);
    target.progressBar = b_2.a(source, R.id.user_reset_password_activity_progressbar, "field 'progressBar'", ProgressBar.class);
  }
}
