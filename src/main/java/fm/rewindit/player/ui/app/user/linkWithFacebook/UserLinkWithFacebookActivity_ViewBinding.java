/*
 * Binds and releases the three view fields of a UserLinkWithFacebookActivity: the constructor
 * looks up each view in source by ID and casts it to the field's type, and unbind nulls the same
 * fields.
 */
package fm.rewindit.player.ui.app.user.linkWithFacebook;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class UserLinkWithFacebookActivity_ViewBinding implements Unbinder {
    private UserLinkWithFacebookActivity target;

    public UserLinkWithFacebookActivity_ViewBinding(UserLinkWithFacebookActivity target, View source) {
        this.target = target;

        // Butter Knife fails the binding if a required ID is missing from source; the quoted text
        // names the field in that error.
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_link_with_facebook_activity_toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_link_with_facebook_progressbar, "field 'progressBar'", ProgressBar.class);
        target.adapterErrorView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_link_with_facebook_activity_error, "field 'adapterErrorView'", AdapterErrorView.class);
    }

    @Override
    public void unbind() {
        UserLinkWithFacebookActivity target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressBar = null;
        target.adapterErrorView = null;
    }
}
