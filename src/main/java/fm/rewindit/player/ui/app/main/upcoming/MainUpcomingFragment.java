/*
 * Shows upcoming podcasts as a paged list with sticky day headers, driven by MainUpcomingPresenter
 * through the MainUpcomingView callbacks. onCreateView injects the presenter before it builds the
 * UpcomingAdapter, because the adapter takes the presenter's click listener. The presenter
 * switches between the progress bar, the list and the no-results label. It also appends each page
 * to the adapter and toggles the adapter's loading footer. Picking a podcast starts
 * PodcastActivity with its extras.
 */
package fm.rewindit.player.ui.app.main.upcoming;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.main.MainComponentImpl;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.kit.adapter.StickyHeaderDecoration;

import java.util.List;

import javax.inject.Inject;

public class MainUpcomingFragment extends BindingFragment implements MainUpcomingView {

  @BindView(R.id.main_upcoming_fragment_upcoming_recycler_view) RecyclerView recyclerView;
  @BindView(R.id.main_upcoming_fragment_podcast_progress_bar) ProgressBar progressBar;
  @BindView(R.id.main_upcoming_fragment_no_upcoming) View noResultsLabel;

  @Inject MainUpcomingPresenter presenter;

  private UpcomingAdapter adapter;

  public static Fragment newInstance() {
    return new MainUpcomingFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.main_upcoming_fragment, container, false);
    ButterKnife.bind(this, root);
    MainComponentImpl.builder()
        .application(getActivity().getApplication())
        .build()
        .injectUpcomingFragment(this);

    // getPresenter reads the injected field, so this line must stay after the injection call
    // above; otherwise it throws a NullPointerException.
    adapter = new UpcomingAdapter(getPresenter().createItemClickListener(), getContext());
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new StickyHeaderDecoration(getActivity()));
    return root;
  }

  @Override public void showPodcast(Podcast podcast) {
    Intent intent = new Intent(getActivity(), PodcastActivity.class);
    PodcastIntents.putPodcastExtras(podcast, intent);
    startActivity(intent);
  }

  @Override public MainUpcomingView getMvpView() {
    return this;
  }

  @Override public MainUpcomingPresenter getPresenter() {
    return presenter;
  }

  @Override public void showNoResults() {
    setViewsVisibility(View.VISIBLE, noResultsLabel);
  }

  @Override public void hideLoadingMore() {
    adapter.hideLoadingFooter();
  }

  @Override public void showEmpty() {
    // do nothing
  }

  /**
   * The presenter calls hideEmpty when it starts fetching the next page, so here it shows the
   * adapter's loading footer.
   */
  @Override public void hideEmpty() {
    adapter.showLoadingFooter();
  }

  @Override
  public void showError(int requestId, ApiError error) {

  }

  @Override public void showLoading() {
    setViewsVisibility(View.VISIBLE, progressBar);
    // The list stays hidden until showItems makes it visible again.
    setViewsVisibility(View.GONE, recyclerView);
  }

  @Override public void hideLoading() {
    setViewsVisibility(View.GONE, progressBar);
  }

  @Override public void showItems(List<Podcast> items) {
    // Items are appended rather than replaced, so each page extends the list.
    adapter.appendItems(items);
    setViewsVisibility(View.VISIBLE, recyclerView);
  }

  @Override public void showLoading2() {
  }

  @Override public void hideLoading2() {
  }
}
