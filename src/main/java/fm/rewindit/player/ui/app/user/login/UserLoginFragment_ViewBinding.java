/*
 * Attaches UserLoginFragment's view fields to widgets in the inflated layout, wires the Facebook
 * click handler, and detaches both again in unbind. The constructor finds every view by id with
 * ButterKnife's required-view helpers. These fail at once if a view is absent or has the wrong
 * type. The click view is kept in a field so its listener can be removed later.
 */
package fm.rewindit.player.ui.app.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.facebook.FacebookLoginButton;

public class UserLoginFragment_ViewBinding
    implements Unbinder
{
  /**
   * Cleared by unbind, which also uses it to detect a second unbind call.
   */
  private UserLoginFragment target;
  private View              clickView;

  public UserLoginFragment_ViewBinding(final UserLoginFragment target,
                                       View                    source)
  {
    this.target = target;

    target.facebookLoginButton  = Utils.findRequiredViewAsType(
        source,
        R.id.user_login_fragment_facebook_login,
        "field 'facebookLoginButton'",
        FacebookLoginButton.class
    );

    target.facebookProgressBar  = Utils.findRequiredViewAsType(
        source,
        R.id.user_login_fragment_facebook_progressbar,
        "field 'facebookProgressBar'",
        ProgressBar.class
    );

    target.emailAddressEditText = Utils.findRequiredViewAsType(
        source,
        R.id.user_login_fragment_email_address,
        "field 'emailAddressEditText'",
        EditText.class
    );

    target.passwordEditText     = Utils.findRequiredViewAsType(
        source,
        R.id.user_login_fragment_password,
        "field 'passwordEditText'",
        EditText.class
    );

    target.forgottenPasswordView  = Utils.findRequiredView(
        source,
        R.id.user_login_fragment_forgotten_password,
        "field 'forgottenPasswordView'"
    );

    target.loginButton            = Utils.findRequiredViewAsType(
        source,
        R.id.user_login_fragment_login,
        "field 'loginButton'",
        Button.class
    );

    target.progressBar            = Utils.findRequiredViewAsType(
        source,
        R.id.user_login_fragment_progressbar,
        "field 'progressBar'",
        ProgressBar.class
    );

    // The click target is found under R.id.kit_facebook_login_button inside source, not under the
    // fragment's facebook_login id. The description string names the method in lookup error
    // messages.
    clickView = Utils.findRequiredView(
        source,
        R.id.kit_facebook_login_button,
        "method 'click'"
    );

    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call click()
    // twice.
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View view)
      {
        target.click();
      }
    });
  }

  @Override
  public void unbind()
  {
    UserLoginFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookLoginButton    = null;
    target.facebookProgressBar    = null;
    target.emailAddressEditText   = null;
    target.passwordEditText       = null;
    target.forgottenPasswordView  = null;
    target.loginButton            = null;
    target.progressBar             = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    clickView.setOnClickListener(null);
    clickView                     = null;
  }
}
