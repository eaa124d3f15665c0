/*
 * Fills MainListenFragment's six view fields from its inflated layout and clears them again. The
 * constructor looks up each field by id with a required-type check, so a missing or mistyped view
 * throws as soon as the fragment binds. unbind nulls the same six fields once, and a second call
 * throws.
 */
package fm.rewindit.player.ui.app.main.listen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class MainListenFragment_ViewBinding implements Unbinder {
    private MainListenFragment target;

    public MainListenFragment_ViewBinding(MainListenFragment fragment, View view) {
        this.target = fragment;
        // Each lookup throws an exception naming the quoted field if its id is absent or the view
        // has another class.
        fragment.categoriesTextView = Utils
                .findRequiredViewAsType(view, R.id.main_listen_fragment_categories_title, "field 'categoriesTextView'",
                        TextView.class
                );

        fragment.categoriesRecyclerView = Utils
                .findRequiredViewAsType(view,
                        R.id.main_listen_fragment_categories_recyclerview,
                        "field 'categoriesRecyclerView'",
                        RecyclerView.class);

        fragment.artistsTextView = Utils
                .findRequiredViewAsType(view, R.id.main_listen_fragment_artists_title, "field 'artistsTextView'",
                        TextView.class
                );

        fragment.artistsRecyclerView = Utils
                .findRequiredViewAsType(view,
                        R.id.main_listen_fragment_artists_recyclerview,
                        "field 'artistsRecyclerView'",
                        RecyclerView.class);

        fragment.podcastRecyclerView = Utils
                .findRequiredViewAsType(view, R.id.main_listen_fragment_podcast_recyclerview,
                        "field 'podcastRecyclerView'", RecyclerView.class);

        // The progress bar is bound last, but order does not matter because each lookup is
        // independent.
        fragment.progressBar = Utils
                .findRequiredViewAsType(view,
                        R.id.main_listen_fragment_podcast_progress_bar,
                        "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MainListenFragment target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bound views are cleared. The adapters and the presenter stay referenced by the
        // fragment.
        target.categoriesTextView = null;
        target.categoriesRecyclerView = null;
        target.artistsTextView = null;
        target.artistsRecyclerView = null;
        target.podcastRecyclerView = null;
        target.progressBar = null;
    }
}
