/*
 * Binds PodcastRouterActivity's error view and progress bar by id from source, and clears both on
 * unbind. Lookup fails if either id is missing or has the wrong type, and a second unbind throws
 * IllegalStateException.
 */
package fm.rewindit.player.ui.app.podcast;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class PodcastRouterActivity_ViewBinding implements Unbinder {

    private PodcastRouterActivity target;

    public PodcastRouterActivity_ViewBinding(PodcastRouterActivity target, View source) {
        this.target = target;
        target.adapterErrorView = Utils.findRequiredViewAsType(source, R.id.podcast_router_activity_adapter_error, "field 'adapterErrorView'", AdapterErrorView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.podcast_router_activity_progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PodcastRouterActivity target = this.target;
        // target is cleared before the fields, so only the first call reaches them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adapterErrorView = null;
        target.progressBar = null;
    }
}
