/*
 * Shows the screen for a finished podcast: its cover image and a sentence built around a formatted
 * date. onCreateView inflates the layout and binds dateLabel and coverImageView. It then builds a
 * podcast-scoped component from the activity's application and the podcast in its intent, which
 * injects the presenter. The presenter calls showDetails, and the base fragment reaches the pair
 * through getPresenter and getMvpView.
 */
package fm.rewindit.player.ui.app.podcast.ended;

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
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.podcast.PodcastFragmentComponent;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.kit.SquareImageView;

public class PodcastEndedFragment extends BindingFragment implements PodcastEndedView {


  @BindView(R.id.podcast_ended_fragment_details_date) TextView dateLabel;
  @BindView(R.id.podcast_ended_fragment_cover_image) SquareImageView coverImageView;

  PodcastEndedPresenter podcastPresenter;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.podcast_ended_fragment, container, false);
    // Binds dateLabel and coverImageView, which showDetails writes to, so this must happen before
    // the presenter can call it.
    ButterKnife.bind(this, view);
    PodcastFragmentComponent.builder()
        .application(getActivity().getApplication())
        .podcast(PodcastIntents.getPodcastFromIntent(getActivity().getIntent()))
        .build()
        .injectEndedFragment(this);
    return view;
  }

  @Override public void showDetails(Podcast podcast, String date) {
    // The scale type is set before the URI, so the cover is center-cropped to fill the square
    // view.
    coverImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
    coverImageView.setImageURI(podcast.getImgUrl());
    // The date arrives already formatted by the presenter and is inserted into the finished string
    // resource.
    dateLabel.setText(getString(R.string.podcast_ended_fragment_finished, date));
  }

  public PodcastEndedPresenter getEndedPresenter() {
    return podcastPresenter;
  }

  public PodcastEndedView asEndedView() {
    return this;
  }

  @Override public AppView getMvpView() {
    return asEndedView();
  }

  @Override public Presenter getPresenter() {
    return getEndedPresenter();
  }
}
