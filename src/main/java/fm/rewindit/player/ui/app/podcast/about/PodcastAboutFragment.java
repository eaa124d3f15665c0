/*
 * Shows a podcast's about screen and implements PodcastAboutView for PodcastAboutPresenter.
 * onCreateView inflates the layout, binds the views with ButterKnife, and builds a
 * PodcastFragmentComponent from the podcast in the host activity's intent to inject the presenter
 * and formatters. It then hands the play, pause, retry and seek views to bindViews and
 * bindSeekBars. The presenter calls the show methods to fill the header, date, description and
 * parts, and playback events reach the control methods, which switch among four mutually exclusive
 * state views.
 */
package fm.rewindit.player.ui.app.podcast.about;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.feed.model.PodcastPart;
import fm.rewindit.player.R;
import fm.rewindit.player.player.TimeFormatter;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.podcast.PodcastFragmentComponent;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.app.podcast.content.PodcastPartView;
import fm.rewindit.player.ui.kit.text.DayFormatter;

import java.util.List;

public class PodcastAboutFragment extends BindingFragment implements PodcastAboutView {

    @BindView(R.id.podcast_about_fragment_about_header)
    TextView aboutHeaderLabel;
    @BindView(R.id.podcast_about_fragment_seek_controls)
    ViewGroup controlsViewGroup;
    @BindView(R.id.podcast_about_fragment_progress_text)
    TextView progressLabel;
    @BindView(R.id.podcast_about_fragment_seek)
    SeekBar seekBar;
    @BindView(R.id.podcast_about_fragment_duration_text)
    TextView durationLabel;
    @BindView(R.id.podcast_about_fragment_play)
    View playButton;
    @BindView(R.id.podcast_about_fragment_pause)
    View pauseButton;
    @BindView(R.id.podcast_about_fragment_retry)
    View retryView;
    @BindView(R.id.podcast_about_fragment_progressbar)
    ProgressBar mediaProgressBar;
    @BindView(R.id.podcast_about_fragment_date)
    TextView dateLabel;
    @BindView(R.id.podcast_about_fragment_description)
    TextView descriptionLabel;
    @BindView(R.id.podcast_about_fragment_parts)
    LinearLayout partsLinearLayout;

    /**
     * Player time formatter, used here only to bind each part row in showParts.
     */
    TimeFormatter player;

    DayFormatter textFormatter;

    /**
     * Set during injection in onCreateView and returned by getPresenter.
     */
    PodcastAboutPresenter presenter;

    public static Fragment newInstance() {
        return new PodcastAboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.podcast_about_fragment, container, false);
        // Binding must come before bindViews, bindSeekBars and setSeekBarTouchBlocked, which read
        // these fields and would find them null otherwise.
        ButterKnife.bind(this, view);
        // The component is rebuilt on every view creation from the host activity's intent, so the
        // presenter sees whatever podcast that intent holds.
        PodcastFragmentComponent.builder()
                .setApplication(getActivity().getApplication())
                .setPodcast(PodcastIntents.getPodcastFromIntent(getActivity().getIntent()))
                .build().injectAboutFragment(this);
        // The presenter's event handler switches on these same view ids, and on the seek bar id
        // for seeks.
        bindViews(new View[]{playButton, pauseButton, retryView});
        bindSeekBars(new SeekBar[]{seekBar});
        // Seeking starts locked; only enableSeekBarTouch unlocks it.
        setSeekBarTouchBlocked(true);
        return view;
    }

    // A listener that returns true swallows every touch, so the seek bar cannot be dragged.
    private void setSeekBarTouchBlocked(boolean blocked) {
        seekBar.setOnTouchListener((v, event) -> blocked);
    }

    @Override
    public PodcastAboutView getMvpView() {
        return this;
    }

    @Override
    public PodcastAboutPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showPaused() {
        // Each of the four state methods makes one view visible and sets the other three to GONE,
        // so exactly one of play, pause, retry and progress shows after any of them.
        setViewsVisibility(View.VISIBLE, playButton);
        setViewsVisibility(View.GONE, pauseButton, retryView, mediaProgressBar);
    }

    @Override
    public void showPlaying() {
        setViewsVisibility(View.VISIBLE, pauseButton);
        setViewsVisibility(View.GONE, playButton, retryView, mediaProgressBar);
    }

    @Override
    public void showRetry() {
        setViewsVisibility(View.VISIBLE, retryView);
        setViewsVisibility(View.GONE, playButton, mediaProgressBar, pauseButton);
    }

    @Override
    public void showBuffering() {
        setViewsVisibility(View.VISIBLE, mediaProgressBar);
        setViewsVisibility(View.GONE, playButton, retryView, pauseButton);
    }

    @Override
    public void enableSeekBarTouch() {
        // The new listener returns false, so touches reach the seek bar again.
        setSeekBarTouchBlocked(false);
    }

    @Override
    public void setDuration(String formattedDuration) {
        durationLabel.setText(formattedDuration);
    }

    @Override
    public void setProgressText(String formattedProgress) {
        progressLabel.setText(formattedProgress);
    }

    @Override
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    @Override
    public void showReleased(Podcast podcast, String printStartDate) {
        aboutHeaderLabel.setText(getString(R.string.podcast_about_fragment_released_header));
        dateLabel.setText(printStartDate);
        descriptionLabel.setText(podcast.getDescription());
        // Only the released state reveals the seek controls; the other show methods leave their
        // visibility as the layout set it.
        setViewsVisibility(View.VISIBLE, controlsViewGroup);
    }

    @Override
    public void showUpcoming(Podcast podcast, String printStartDate, String start, String end) {
        // With date D, start S and end E, the label reads "D, S - E".
        String startDateTime = printStartDate + ", " + start + " - " + end;
        aboutHeaderLabel.setText(getString(R.string.podcast_about_fragment_upcoming_header));
        dateLabel.setText(startDateTime);
        descriptionLabel.setText(podcast.getDescription());
        // INVISIBLE rather than GONE keeps the play button's space in the layout.
        setViewsVisibility(View.INVISIBLE, playButton);
    }

    @Override
    public void showLive(Podcast podcast, String printStartDate, String start, String end) {
        String startDateTime = printStartDate + ", " + start + " - " + end;
        // Same date text as the upcoming case, but with the live header and no change to
        // visibility.
        aboutHeaderLabel.setText(getString(R.string.podcast_about_fragment_live_header));
        dateLabel.setText(startDateTime);
        descriptionLabel.setText(podcast.getDescription());
    }

    @Override
    public void showParts(List<PodcastPart> parts) {
        // Clears earlier rows, then appends one row per part; an empty list adds nothing.
        partsLinearLayout.removeAllViews();
        for (PodcastPart part : parts) {
            // bindPart returns the row view that is appended.
            partsLinearLayout.addView(new PodcastPartView(getActivity()).bindPart(part, player));
        }
    }

}
