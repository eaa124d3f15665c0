/*
 * Shows a podcast whose live broadcast has not started yet: its cover and a tune-in line with the
 * start time. onCreateView inflates and binds the layout. It then builds a
 * PodcastFragmentComponent from the application and the podcast in the host activity's intent, and
 * that component injects the presenter, which later fills the view through showDetails. The screen
 * has no buttons, so it registers no clickable views.
 */
package fm.rewindit.player.ui.app.podcast.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class PodcastUpcomingFragment extends BindingFragment implements PodcastUpcomingView {

    @BindView(R.id.podcast_upcoming_fragment_cover_image)
    SquareImageView coverImageView;
    @BindView(R.id.podcast_upcoming_fragment_details_date)
    TextView dateLabel;

    PodcastUpcomingPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.podcast_upcoming_fragment, container, false);

        // The view fields are bound before injection, so they already exist when the injected
        // presenter calls showDetails.
        ButterKnife.bind(this, rootView);

        PodcastFragmentComponent.builder()
                .application(getActivity().getApplication())
                .podcast(PodcastIntents.getPodcastFromIntent(getActivity().getIntent()))
                .build().injectUpcomingFragment(this);
        return rootView;
    }

    @Override
    public void showDetails(Podcast podcast, String formattedTime) {
        coverImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        coverImageView.setImageURI(podcast.getImgUrl());
        // The formatted time is passed to a string resource as its format argument, so the wording
        // around the time comes from the resources.
        dateLabel.setText(getString(R.string.podcast_upcoming_fragment_tune_in, formattedTime));
    }

    @Override
    public PodcastUpcomingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public PodcastUpcomingView getAppView() {
        return this;
    }
}
