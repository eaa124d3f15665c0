/*
 * Shows the user's notifications as a list, with separate empty, error and loading views. On
 * creation it binds its views, injects the presenter, and builds the adapter with the presenter's
 * click consumer, so row events reach the presenter. The presenter then drives this class through
 * the view interface. Loading toggles the progress bar, results are appended to the adapter and a
 * refresh clears it. Tapping an item marks it read and opens the podcast screen on its default or
 * chat tab.
 */
package fm.rewindit.player.ui.app.user.profile.notification;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.notification.Notification2;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.podcast.PodcastRouterActivity;
import fm.rewindit.player.ui.app.podcast.PodcastRouterIntents;
import fm.rewindit.player.ui.app.podcast.StartingTab;
import fm.rewindit.player.ui.app.user.DaggerUserComponent;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;
import fm.rewindit.player.ui.kit.adapter.DividerDecoration;

import java.util.List;

public class UserProfileNotificationFragment extends BindingFragment implements UserProfileNotificationView {

  UserProfileNotificationPresenter presenter;

  @BindView(R.id.user_profile_notification_fragment_recyclerview)
  RecyclerView recyclerView;

  @BindView(R.id.user_profile_notification_empty)
  TextView emptyView;

  @BindView(R.id.user_profile_notification_fragment_error)
  AdapterErrorView adapterErrorView;

  @BindView(R.id.user_profile_notification_progressbar)
  ProgressBar progressBar;

  private UserProfileNotificationAdapter adapter;

  public static Fragment newInstance() {
    return new UserProfileNotificationFragment();
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.user_profile_notification_fragment, container, false);
    ButterKnife.bind(this, view);

    DaggerUserComponent.builder()
      .application(getActivity().getApplication())
      .build()
      .injectUserProfileNotificationFragment(this);

    // A new adapter is built on each view creation, so rows from an earlier view are not carried
    // over.
    adapter = new UserProfileNotificationAdapter(getPresenter().createItemClickListener(), getActivity());
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerDecoration(getActivity()));

    return view;
  }

  @Override
  public UserProfileNotificationView getAppView() {
    return this;
  }

  @Override
  public UserProfileNotificationPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void refreshList() {
    // Empties the adapter before a reload so the next showNotifications does not add to old rows.
    adapter.clearItems();
  }

  @Override
  public void showNotifications(List<Notification2> result) {
    setViewsVisibility(View.VISIBLE, recyclerView);
    // appendItems adds to what is already shown; refreshList is what resets the list between
    // loads.
    adapter.appendItems(result);
  }

  @Override
  public void showEmpty() {
    // Reveals only the empty text; in the presenter's flow showLoading has already hidden the
    // other state views, so they stay hidden.
    setViewsVisibility(View.VISIBLE, emptyView);
  }

  @Override
  public void showError() {
    setViewsVisibility(View.VISIBLE, adapterErrorView);
    // The message is set after the error view is made visible, and it is the same string for every
    // load failure.
    adapterErrorView.showMessage(getString(R.string.user_profile_notification_error));
  }

  @Override
  public void openPodcast(String podcastId) {
    Intent podcastIntent = new Intent(getActivity(), PodcastRouterActivity.class);
    // Opens the podcast router on its default tab; openChat differs only by passing
    // StartingTab.CHAT.
    PodcastRouterIntents.putRouterExtras(podcastId, false, StartingTab.DEFAULT, podcastIntent);
    startActivity(podcastIntent);
  }

  @Override
  public void openChat(String podcastId) {
    Intent podcastIntent = new Intent(getActivity(), PodcastRouterActivity.class);
    PodcastRouterIntents.putRouterExtras(podcastId, false, StartingTab.CHAT, podcastIntent);
    startActivity(podcastIntent);
  }

  @Override
  public void markAsRead(String podcastId, String type) {
    // Marks the row by content id and type, as the table does.
    adapter.markItemRead(podcastId, type);
  }

  @Override
  public void showLoading() {
    // Shows the spinner and hides every other state view, so the result callback only has to
    // reveal the one that applies.
    setViewsVisibility(View.VISIBLE, progressBar);
    setViewsVisibility(View.GONE, emptyView, recyclerView, adapterErrorView);
  }

  @Override
  public void hideLoading() {
    // Leaves the other views untouched; the caller reveals the right state view right after.
    setViewsVisibility(View.GONE, progressBar);
  }

}
