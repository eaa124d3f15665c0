/*
 * Finds the activity's toolbar, progress bar and error view inside a given root view and assigns
 * them to its fields. unbind sets those fields back to null. findRequiredViewAsType throws if an
 * id is missing or the view has a different type, so a mismatched layout fails at binding time.
 */
package fm.rewindit.player.ui.app.user.activate;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class UserActivateAccountActivity_ViewBinding implements Unbinder {
    private UserActivateAccountActivity target;

    public UserActivateAccountActivity_ViewBinding(UserActivateAccountActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_activate_account_activity_toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.user_activate_account_activity_progressbar, "field 'progressBar'", ProgressBar.class);
        target.adapterErrorView = Utils.findRequiredViewAsType(source, R.id.user_activate_account_error, "field 'adapterErrorView'", AdapterErrorView.class);
    }

    @Override
    public void unbind() {
        UserActivateAccountActivity target = this.target;
        // A second unbind throws. The target field is cleared before the views, so this binding
        // stops referring to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressBar = null;
        target.adapterErrorView = null;
    }
}
