/*
 * Links the fragment's view fields to the views in an inflated layout and clears them again. The
 * constructor looks up each id in the source view and stores the result in the matching field.
 * unbind nulls every field and can run only once per binding.
 */
package fm.rewindit.player.ui.app.podcast.listen;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.SquareImageView;

public class PodcastListenFragment_ViewBinding implements Unbinder {
  private PodcastListenFragment target;

  /**
   * Each lookup fails if its id is missing from the layout or has the wrong type; the field label
   * is only used in that failure message.
   */
  public PodcastListenFragment_ViewBinding(PodcastListenFragment target, View source) {
    this.target = target;

    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.podcast_listen_fragment_cover_image, "field 'coverImageView'", SquareImageView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.podcast_listen_fragment_title, "field 'titleLabel'", TextView.class);
    target.progressLabel = Utils.findRequiredViewAsType(source, R.id.podcast_listen_fragment_progress_text, "field 'progressLabel'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.podcast_listen_fragment_seek, "field 'seekBar'", SeekBar.class);
    target.durationLabel = Utils.findRequiredViewAsType(source, R.id.podcast_listen_fragment_duration_text, "field 'durationLabel'", TextView.class);
    // Play and pause are stored as plain View, so any view type in the layout is accepted for
    // them.
    target.playButton = Utils.findRequiredView(source, R.id.podcast_listen_fragment_play, "field 'playButton'");
    target.pauseButton = Utils.findRequiredView(source, R.id.podcast_listen_fragment_pause, "field 'pauseButton'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.podcast_listen_fragment_progress, "field 'progressBar'", ProgressBar.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.podcast_listen_retry, "field 'retryButton'", Button.class);
  }

  @Override
  public void unbind() {
    PodcastListenFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the fragment after unbind.
    this.target = null;

    target.coverImageView = null;
    target.titleLabel = null;
    target.progressLabel = null;
    target.seekBar = null;
    target.durationLabel = null;
    target.playButton = null;
    target.pauseButton = null;
    target.progressBar = null;
    target.retryButton = null;
  }
}
