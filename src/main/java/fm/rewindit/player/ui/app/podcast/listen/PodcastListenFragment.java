/*
 * Shows one podcast episode's player screen and forwards the user's taps and seeks to a presenter,
 * which calls back into it to switch controls. In onCreateView the layout is inflated, its views
 * are bound to the fields, and a component built from the application and the episode in the
 * activity intent supplies the presenter. The play, pause, retry and seek bar views are then
 * handed to the base class. The seek bar starts locked and is only unlocked when the presenter
 * calls enableSeekBarTouch. The remaining methods only toggle visibility or set text, so the
 * presenter decides which state is shown.
 */
package fm.rewindit.player.ui.app.podcast.listen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.podcast.PodcastFragmentComponent;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.kit.SquareImageView;

public class PodcastListenFragment extends BindingFragment implements PodcastListenView {
    /**
     * Filled by the injector during onCreateView, not by view binding, so it is null before that
     * call.
     */
    PodcastListenPresenter presenter;
    @BindView(R.id.podcast_listen_fragment_cover_image) SquareImageView coverImageView;
    @BindView(R.id.podcast_listen_fragment_title) TextView titleLabel;
    @BindView(R.id.podcast_listen_fragment_progress_text) TextView progressLabel;
    @BindView(R.id.podcast_listen_fragment_seek) SeekBar seekBar;
    @BindView(R.id.podcast_listen_fragment_duration_text) TextView durationLabel;
    @BindView(R.id.podcast_listen_fragment_play) View playButton;
    @BindView(R.id.podcast_listen_fragment_pause) View pauseButton;
    @BindView(R.id.podcast_listen_fragment_progress) ProgressBar progressBar;
    @BindView(R.id.podcast_listen_retry) Button retryButton;


    // Returning true from the touch listener consumes the touch, so the user cannot seek.
    private void setSeekBarTouchBlocked(boolean blocked) {
        seekBar.setOnTouchListener((v, event) -> blocked);
    }

    @Override
    public PodcastListenPresenter getPresenter() {
        return presenter;
    }

    @Override
    public PodcastListenView getMvpView() {
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.podcast_listen_fragment, container, false);
        // Must run before the calls below, because they read the bound view fields.
        ButterKnife.bind(this, view);
        // The episode comes from the hosting activity's intent, so this fragment assumes an
        // activity that carries a podcast extra.
        PodcastFragmentComponent.builder()
                .application(getActivity().getApplication())
                .podcast(PodcastIntents.getPodcastFromIntent(getActivity().getIntent()))
                .build()
                .injectListenFragment(this);
        // These ids are the ones the presenter's eventHandler switches on.
        bindViews(playButton, pauseButton, retryButton);
        bindSeekBars(seekBar);
        // The seek bar stays locked until playback has started, so a seek is never sent before the
        // stream is ready.
        setSeekBarTouchBlocked(true);

        return view;
    }

    @Override
    public void showPodcast(Podcast episode) {
        coverImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        coverImageView.setImageURI(episode.getImgUrl());
        // A selected TextView is what lets a marquee ellipsize setting, if the layout uses one,
        // scroll a long title.
        titleLabel.setSelected(true);
        titleLabel.setText(episode.getTitle());
    }

    @Override
    public void showError() {
        // The progress bar is hidden here as well, so the error state never shows a spinner beside
        // the retry button.
        setViewsVisibility(View.GONE, playButton, pauseButton, progressBar);
        setViewsVisibility(View.VISIBLE, retryButton);
    }

    @Override
    public void showPaused() {
        setViewsVisibility(View.VISIBLE, playButton);
        setViewsVisibility(View.GONE, pauseButton);
    }

    @Override
    public void showPlaying() {
        setViewsVisibility(View.VISIBLE, pauseButton);
        setViewsVisibility(View.GONE, playButton);
    }

    @Override
    public void enableSeekBarTouch() {
        setSeekBarTouchBlocked(false);
    }

    @Override
    public void showDuration(String text) {
        durationLabel.setText(text);
    }

    @Override
    public void showProgressText(String text) {
        progressLabel.setText(text);
    }

    @Override
    public void showProgress(int time) {
        // The presenter passes a percentage from 0 to 100 here, not a time.
        seekBar.setProgress(time);
    }

    @Override
    public void showLoading() {
        setViewsVisibility(View.VISIBLE, progressBar);
        // Retry is hidden too, so starting a new load clears an earlier error state.
        setViewsVisibility(View.GONE, playButton, pauseButton, retryButton);
    }

    @Override
    public void hideLoading() {
        // Only the spinner is hidden; play or pause stays as the last showPlaying or showPaused
        // call left it.
        setViewsVisibility(View.GONE, progressBar);
    }
}
