/*
 * Connects PodcastAboutFragment's view fields to views found by id in the inflated layout using
 * ButterKnife, and clears them again on unbind. The constructor keeps the fragment as target and
 * assigns all twelve fields. unbind takes the target back, forgets it, and then nulls the same
 * twelve fields, so the fragment stops holding the views.
 */
package fm.rewindit.player.ui.app.podcast.about;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class PodcastAboutFragment_ViewBinding implements Unbinder {

    private PodcastAboutFragment target;

    public PodcastAboutFragment_ViewBinding(PodcastAboutFragment target, View source) {
        this.target = target;
        // Every lookup is required. A layout that lacks an id, or that holds a view of another
        // type for the typed lookups, makes construction fail, and the quoted field text names the
        // field in the error.
        target.aboutHeaderLabel = Utils.findRequiredViewAsType(source, R.id.podcast_about_fragment_about_header, "field 'aboutHeaderLabel'", TextView.class);
        target.controlsViewGroup = Utils.findRequiredViewAsType(source, R.id.podcast_about_fragment_seek_controls, "field 'controlsViewGroup'", ViewGroup.class);
        target.progressLabel = Utils.findRequiredViewAsType(source, R.id.podcast_about_fragment_progress_text, "field 'progressLabel'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.podcast_about_fragment_seek, "field 'seekBar'", SeekBar.class);
        target.durationLabel = Utils.findRequiredViewAsType(source, R.id.podcast_about_fragment_duration_text, "field 'durationLabel'", TextView.class);
        // The three control views use untyped lookups because the fragment only sets their
        // visibility and hands them to bindViews.
        target.playButton = Utils.findRequiredView(source, R.id.podcast_about_fragment_play, "field 'playButton'");
        target.pauseButton = Utils.findRequiredView(source, R.id.podcast_about_fragment_pause, "field 'pauseButton'");
        target.retryView = Utils.findRequiredView(source, R.id.podcast_about_fragment_retry, "field 'retryView'");
        target.mediaProgressBar = Utils.findRequiredViewAsType(source, R.id.podcast_about_fragment_progressbar, "field 'mediaProgressBar'", ProgressBar.class);
        target.dateLabel = Utils.findRequiredViewAsType(source, R.id.podcast_about_fragment_date, "field 'dateLabel'", TextView.class);
        target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.podcast_about_fragment_description, "field 'descriptionLabel'", TextView.class);
        target.partsLinearLayout = Utils.findRequiredViewAsType(source, R.id.podcast_about_fragment_parts, "field 'partsLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PodcastAboutFragment target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeat call fail on the check above instead of
        // nulling the fields again.
        this.target = null;

        target.aboutHeaderLabel = null;
        target.controlsViewGroup = null;
        target.progressLabel = null;
        target.seekBar = null;
        target.durationLabel = null;
        target.playButton = null;
        target.pauseButton = null;
        target.retryView = null;
        target.mediaProgressBar = null;
        target.dateLabel = null;
        target.descriptionLabel = null;
        target.partsLinearLayout = null;
    }
}
