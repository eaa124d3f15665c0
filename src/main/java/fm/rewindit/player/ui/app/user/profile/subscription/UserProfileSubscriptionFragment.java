/*
 * Shows the user's subscriptions as a list, with an empty message, an error view and a progress
 * bar, and opens the artist or category screen for a tapped row. The presenter arrives by
 * injection in onCreateView and drives the fragment through its view methods. The list adapter
 * gets its click handler from that presenter, so injection has to happen before the adapter is
 * built. Rows are appended, so clearing the list before each load is what keeps it free of
 * repeats.
 */
package fm.rewindit.player.ui.app.user.profile.subscription;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.subscription2.Subscription;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.artist.ArtistIdIntents;
import fm.rewindit.player.ui.app.artist.ArtistRouterActivity;
import fm.rewindit.player.ui.app.category.CategoryIdIntents;
import fm.rewindit.player.ui.app.category.CategoryRouterActivity;
import fm.rewindit.player.ui.app.user.DaggerUserComponent;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;
import fm.rewindit.player.ui.kit.adapter.DividerDecoration;

import java.util.List;

public class UserProfileSubscriptionFragment extends BindingFragment implements UserProfileSubscriptionView {

    @BindView(R.id.user_profile_subscription_fragment_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.main_profile_subscription_fragment_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.user_profile_subscription_fragment_empty)
    TextView emptyView;
    @BindView(R.id.user_profile_subscription_fragment_error)
    AdapterErrorView adapterErrorView;
    @BindView(R.id.user_profile_subscription_progressbar)
    ProgressBar progressBar;

    /**
     * Set by injection in onCreateView, and null until then.
     */
    UserProfileSubscriptionPresenter presenter;

    /**
     * Created in onCreateView, so the list methods below can only run after the view exists.
     */
    private UserProfileSubscriptionAdapter adapter;

    public static Fragment newInstance() {
        return new UserProfileSubscriptionFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.user_profile_subscription_fragment, container, false);
        // Bind first, so recyclerView is set before the adapter is attached to it.
        ButterKnife.bind(this, root);
        DaggerUserComponent
                .builder()
                .application(getActivity().getApplication())
                .build()
                .injectUserProfileSubscriptionFragment(this);
        // Relies on the injection above having set presenter. Before it, this line would throw
        // NullPointerException.
        adapter = new UserProfileSubscriptionAdapter(getSubscriptionPresenter().createClickHandler(), getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        return root;
    }

    @Override
    public void showSubscriptions(List<Subscription> items) {
        // Adds to whatever the adapter already holds. The presenter clears the list before
        // loading, so a reload does not duplicate rows.
        adapter.appendItems(items);
        setViewsVisibility(GONE, emptyView);
        setViewsVisibility(VISIBLE, appBarLayout);
    }

    public UserProfileSubscriptionView asContract() {
        return this;
    }

    public UserProfileSubscriptionPresenter getSubscriptionPresenter() {
        return presenter;
    }

    @Override
    public Presenter getPresenter() {
        return getSubscriptionPresenter();
    }

    @Override
    public void clearList() {
        adapter.clearItems();
    }

    @Override
    public void showEmpty() {
        // The app bar is hidden in favour of the empty text, and showSubscriptions shows it
        // again.
        setViewsVisibility(GONE, appBarLayout);
        setViewsVisibility(VISIBLE, emptyView);
    }

    @Override
    public void showError() {
        // Makes the error view visible and sets its text. The empty view and the list are left as
        // they are.
        setViewsVisibility(VISIBLE, adapterErrorView);
        adapterErrorView.showMessage(getString(R.string.user_profile_subscription_error));
    }

    @Override
    public void openArtist(String artistId) {
        Intent intent = new Intent(getActivity(), ArtistRouterActivity.class);
        // The artist id travels in the intent, for the target activity to read.
        ArtistIdIntents.putArtistId(artistId, intent);
        startActivity(intent);
    }

    @Override
    public void openCategory(String categoryId) {
        Intent intent = new Intent(getActivity(), CategoryRouterActivity.class);
        CategoryIdIntents.putCategoryId(categoryId, intent);
        startActivity(intent);
    }

    @Override
    public AppView getAppView() {
        return asContract();
    }

    @Override
    public void showLoading() {
        setViewsVisibility(VISIBLE, progressBar);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(GONE, progressBar);
    }
}
