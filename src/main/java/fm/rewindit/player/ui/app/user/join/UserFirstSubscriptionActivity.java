/*
 * Shows the categories a new user can subscribe to and lets them pick some before saving. onCreate
 * injects the presenter, binds the views and builds the adapter with the presenter's toggle
 * listener. Row clicks therefore go to the presenter, back to this view and into the adapter. The
 * done menu item packs the adapter's current picks into a SelectedSubscriptions. The loading
 * methods swap the progress bar and the list while the save runs.
 */
package fm.rewindit.player.ui.app.user.join;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;
import fm.rewindit.player.ui.kit.adapter.DividerDecoration;
import fm.rewindit.player.ui.kit.event.LazyItem;

import java.util.List;

public class UserFirstSubscriptionActivity extends ClickableActivity implements UserFirstSubscriptionView {

    UserFirstSubscriptionPresenter presenter;

    @BindView(R.id.user_first_subscription_activity_toolbar)
    Toolbar toolbar;

    @BindView(R.id.user_first_subscription_activity_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.user_first_subscription_activity_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.user_first_subscription_activity_error)
    AdapterErrorView adapterErrorView;

    private UserFirstSubscriptionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so presenter is already set when super.onCreate and the adapter
        // setup below run.
        DaggerUserFirstSubscriptionComponent.builder().setApplication(getApplication()).build().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_first_subscription_activity);
        // Must follow setContentView, because it looks up the toolbar, list, progress bar and
        // error view in the inflated layout; setSupportActionBar needs toolbar bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.user_first_subscription_title);
        // The adapter must exist before the menu is built, since the done item's supplier reads
        // its selections.
        adapter = new UserFirstSubscriptionAdapter(getSubscriptionPresenter().getToggleListener(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_first_subscription_menu, menu);
        // The supplier is a lambda, so it reads the adapter's selection each time LazyItem calls
        // it, not when the menu is created.
        bindMenuItem(menu.findItem(R.id.user_first_subscription_done),
                new LazyItem(R.id.user_first_subscription_done, () -> new SelectedSubscriptions(adapter.getSelectedSubscriptions())));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public AppView getAppView() {
        return getSubscriptionView();
    }

    @Override
    public Presenter getPresenter() {
        return getSubscriptionPresenter();
    }

    public UserFirstSubscriptionView getSubscriptionView() {
        return this;
    }

    public UserFirstSubscriptionPresenter getSubscriptionPresenter() {
        return presenter;
    }

    @Override
    public void showSubscriptions(List<Category> items) {
        // Appends rather than replaces, so each page the presenter delivers adds to the list.
        adapter.appendItems(items);
    }

    @Override
    public void toggleSelection(int position) {
        // Called back from the presenter's toggle listener with the clicked adapter position.
        adapter.toggleSelection(position);
    }

    @Override
    public void showError(int requestId, ApiError error) {
        adapterErrorView.showError(requestId, error);
    }

    @Override
    public void showLoading() {
        // GONE removes the list from the layout while the progress bar shows.
        setViewsVisibility(View.VISIBLE, progressBar);
        setViewsVisibility(View.GONE, recyclerView);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
        setViewsVisibility(View.VISIBLE, recyclerView);
    }
}
