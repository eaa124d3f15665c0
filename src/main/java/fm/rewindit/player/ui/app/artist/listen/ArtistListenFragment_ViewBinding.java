/*
 * Binds ArtistListenFragment's five @BindView fields to views in the inflated layout and clears
 * them again. The constructor runs when ButterKnife.bind is called from onCreateView, looking each
 * field up by resource id and required type; unbind nulls the same five fields and may run once
 * per binding.
 */
package fm.rewindit.player.ui.app.artist.listen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.KitSubscribeView;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class ArtistListenFragment_ViewBinding implements Unbinder {
  private ArtistListenFragment target;

  public ArtistListenFragment_ViewBinding(ArtistListenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout that drops one of these ids fails at bind time rather than at first use.
    target.kitSubscribeView = Utils.findRequiredViewAsType(source, R.id.artist_listen_fragment_subscribe, "field 'kitSubscribeView'", KitSubscribeView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.artist_listen_fragment_podcast_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.artist_listen_fragment_podcast_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.adapterErrorView = Utils.findRequiredViewAsType(source, R.id.artist_listen_fragment_podcast_error, "field 'adapterErrorView'", AdapterErrorView.class);
    target.podcastEmptyLabel = Utils.findRequiredViewAsType(source, R.id.artist_listen_fragment_podcast_empty, "field 'podcastEmptyLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ArtistListenFragment target = this.target;
    // Clearing target before the fields means a second unbind fails on this check instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kitSubscribeView = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.adapterErrorView = null;
    target.podcastEmptyLabel = null;
  }
}
