/*
 * ButterKnife binding for ArtistRouterActivity: the constructor finds the adapter error view and
 * progress bar by id in the source view, and unbind nulls them together with the target.
 */
package fm.rewindit.player.ui.app.artist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class ArtistRouterActivity_ViewBinding implements Unbinder {

    private ArtistRouterActivity target;

    @UiThread
    public ArtistRouterActivity_ViewBinding(ArtistRouterActivity target, View source) {
        this.target = target;

        // Throws when an id is missing or its view is not of the requested class, naming the field
        // in the message.
        target.adapterErrorView = Utils
                .findRequiredViewAsType(source, R.id.artist_router_activity_adapter_error, "field 'adapterErrorView'", AdapterErrorView.class);
        target.progressBar = Utils
                .findRequiredViewAsType(source, R.id.artist_router_activity_progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ArtistRouterActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adapterErrorView = null;
        target.progressBar = null;
    }

}
