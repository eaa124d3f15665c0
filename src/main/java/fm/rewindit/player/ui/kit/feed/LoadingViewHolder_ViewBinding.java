/*
 * Binds LoadingViewHolder's fields by finding the required progress bar and reading the progress
 * bar size as whole pixels. unbind() clears only the progress bar reference and may run once; a
 * second call throws IllegalStateException.
 */
package fm.rewindit.player.ui.kit.feed;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class LoadingViewHolder_ViewBinding implements Unbinder {
    private LoadingViewHolder target;

    public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or that view is not
        // a ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.kit_feed_loading_adapter_progressbar, "field 'progressBar'", ProgressBar.class);

        final Resources resources = source.getContext().getResources();
        target.progressBarSize = resources.getDimensionPixelSize(R.dimen.abc_action_bar_progress_bar_size);
    }

    @Override
    public void unbind() {
        LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
