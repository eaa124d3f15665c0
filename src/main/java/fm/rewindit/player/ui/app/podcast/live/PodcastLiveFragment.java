/*
 * Shows a live podcast screen with a cover image and play, pause, retry and progress controls,
 * only some of which are visible at a time. onCreateView inflates the layout and binds the views
 * with ButterKnife. It then builds a PodcastFragmentComponent from the application and the podcast
 * read from the host activity's intent, and that component injects the presenter. The presenter
 * calls the show methods, and each one changes which controls are visible: loading hides all three
 * buttons and shows the progress bar, and retry hides everything except the retry button.
 */
package fm.rewindit.player.ui.app.podcast.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.podcast.PodcastFragmentComponent;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.kit.SquareImageView;

public class PodcastLiveFragment extends BindingFragment implements PodcastLiveView {

    @BindView(R.id.podcast_live_fragment_cover_image)
    SquareImageView coverImageView;
    @BindView(R.id.podcast_live_fragment_play)
    View playButton;
    @BindView(R.id.podcast_live_fragment_progress)
    ProgressBar progressBar;
    @BindView(R.id.podcast_live_fragment_pause)
    View pauseButton;
    @BindView(R.id.podcast_live_fragment_retry)
    View retryButton;

    PodcastLivePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.podcast_live_fragment, container, false);
        // The view fields must be bound here, before bindViews below reads them; without this step
        // they would still be null there.
        ButterKnife.bind(this, rootView);

        // The podcast is read from the host activity's intent, so the fragment must already be
        // attached to an activity that carries it when its view is created.
        PodcastFragmentComponent.builder()
                .application(getActivity().getApplication())
                .podcast(PodcastIntents.getPodcastFromIntent(getActivity().getIntent()))
                .build()
                .injectLiveFragment(this);

        // These three buttons have the ids that the presenter's event handler switches on.
        bindViews(playButton, pauseButton, retryButton);
        return rootView;
    }

    @Override
    public void showPodcast(Podcast podcast) {
        // Center crop fills the square view with the cover and cuts off what overflows, rather
        // than leaving empty bands.
        coverImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        coverImageView.setImageURI(podcast.getImgUrl());
    }

    @Override
    public PodcastLivePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showRetry() {
        setViewsVisibility(View.GONE, playButton, pauseButton, progressBar);
        setViewsVisibility(View.VISIBLE, retryButton);
    }

    @Override
    public void showPlaying() {
        // showPlaying and showPaused only swap play and pause and never touch the progress bar or
        // retry button, so the presenter pairs them with hideLoading.
        setViewsVisibility(View.VISIBLE, pauseButton);
        setViewsVisibility(View.GONE, playButton);
    }

    @Override
    public void showPaused() {
        setViewsVisibility(View.VISIBLE, playButton);
        setViewsVisibility(View.GONE, pauseButton);
    }

    @Override
    public PodcastLiveView getAppView() {
        return this;
    }

    @Override
    public void showLoading() {
        // The retry button is hidden here too, so a new load clears the state set by showRetry.
        setViewsVisibility(View.GONE, pauseButton, playButton, retryButton);
        setViewsVisibility(View.VISIBLE, progressBar);
    }

    @Override
    public void hideLoading() {
        // Only the bar is hidden; the buttons hidden by showLoading stay hidden until showPlaying,
        // showPaused or showRetry shows one.
        setViewsVisibility(View.GONE, progressBar);
    }
}
