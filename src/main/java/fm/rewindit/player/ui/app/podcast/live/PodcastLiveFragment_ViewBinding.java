/*
 * A ButterKnife binding that finds the five views of the live fragment's layout by id, stores them
 * in the fragment's fields, and clears them again on unbind. Each lookup is required, so a layout
 * that lacks any of these ids, or holds a view of the wrong type for a typed field, fails at bind
 * time.
 */
package fm.rewindit.player.ui.app.podcast.live;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.SquareImageView;

public class PodcastLiveFragment_ViewBinding implements Unbinder {
  private PodcastLiveFragment target;

  public PodcastLiveFragment_ViewBinding(PodcastLiveFragment target, View source) {
    this.target = target;

    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.podcast_live_fragment_cover_image, "field 'coverImageView'", SquareImageView.class);
    target.playButton = Utils.findRequiredView(source, R.id.podcast_live_fragment_play, "field 'playButton'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.podcast_live_fragment_progress, "field 'progressBar'", ProgressBar.class);
    target.pauseButton = Utils.findRequiredView(source, R.id.podcast_live_fragment_pause, "field 'pauseButton'");
    target.retryButton = Utils.findRequiredView(source, R.id.podcast_live_fragment_retry, "field 'retryButton'");
  }

  @Override
  public void unbind() {
    PodcastLiveFragment target = this.target;
    // Unbind works once; a second call throws because target was already cleared. Clearing target
    // also means the binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImageView = null;
    target.playButton = null;
    target.progressBar = null;
    target.pauseButton = null;
    target.retryButton = null;
  }
}
