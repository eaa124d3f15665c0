/*
 * Shows the single live podcast. The presenter hands it in through showPodcast, which reveals the
 * cover image, title and upcoming view and fills them. A tap on any of those three views comes
 * back as openPodcast, which starts PodcastActivity with the podcast's extras. onCreateView
 * inflates the layout, binds the view fields, injects the presenter from a new main component and
 * then registers the three views with bindViews.
 */
package fm.rewindit.player.ui.app.main.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import fm.rewindit.player.ui.app.main.MainComponentImpl;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.kit.SquareImageView;
import fm.rewindit.player.ui.kit.UpcomingPodcastView;

import javax.inject.Inject;

public class MainLiveFragment extends BindingFragment implements MainLiveView {

  @BindView(R.id.podcast_live_fragment_cover_image) SquareImageView coverImageView;
  @BindView(R.id.main_live_fragment_upcoming) UpcomingPodcastView podcastView;
  @BindView(R.id.main_live_fragment_upcoming_on_air) TextView titleView;

  @Inject MainLivePresenter presenter;

  public static Fragment newInstance() {
    return new MainLiveFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.main_live_fragment, container, false);
    ButterKnife.bind(this, root);
    MainComponentImpl.builder()
        .application(getActivity().getApplication())
        .build()
        .injectLiveFragment(this);

    // bindViews needs the fields that ButterKnife.bind set above. The presenter's event handler
    // reacts to exactly these three view ids.
    bindViews(coverImageView, podcastView, titleView);

    return root;
  }

  @Override public void showPodcast(Podcast podcast) {
    setViewsVisibility(View.VISIBLE, titleView, podcastView, coverImageView);
    // Center-crop scales the cover so it fills the square view and trims whatever overflows.
    coverImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
    coverImageView.setImageURI(podcast.getImgUrl());
    podcastView.showEpisode(podcast);
  }

  @Override public MainLiveView getMvpView() {
    return this;
  }

  @Override public MainLivePresenter getPresenter() {
    return presenter;
  }

  @Override public void openPodcast(Podcast podcast) {
    Intent intent = new Intent(getActivity(), PodcastActivity.class);
    // The podcast's details reach PodcastActivity as intent extras written by PodcastIntents.
    PodcastIntents.putPodcastExtras(podcast, intent);
    startActivity(intent);
  }
}
