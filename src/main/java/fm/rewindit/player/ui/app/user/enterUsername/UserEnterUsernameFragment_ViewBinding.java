/*
 * Finds the username form's edit text, progress bar and confirm view in a root view and assigns
 * them to the fragment's fields. unbind nulls those fields again. The confirm view uses
 * findRequiredView without a type check because its field is a plain View.
 */
package fm.rewindit.player.ui.app.user.enterUsername;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class UserEnterUsernameFragment_ViewBinding implements Unbinder {
    private UserEnterUsernameFragment target;

    public UserEnterUsernameFragment_ViewBinding(UserEnterUsernameFragment target, View source) {
        this.target = target;

        target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.user_enter_username_fragment_username, "field 'usernameEditText'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.user_enter_username_fragment_progressbar, "field 'progressBar'", ProgressBar.class);
        target.confirmButton = Utils.findRequiredView(source, R.id.user_enter_username_fragment_confirm, "field 'confirmButton'");
    }

    @Override
    public void unbind() {
        UserEnterUsernameFragment target = this.target;
        // Unbinding twice throws IllegalStateException. The binding drops its reference to the
        // fragment before it clears the view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usernameEditText = null;
        target.progressBar = null;
        target.confirmButton = null;
    }
}
