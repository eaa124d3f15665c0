/*
 * Hosts the home screen. It injects its MainPresenter, binds the layout views and the profile menu
 * action, and acts as the MainView the presenter drives. After loading the catalog, the presenter
 * calls showTwoTabs or showAllTabs. Each of these builds a fresh MainPagerAdapter, attaches it to
 * the ViewPager and tab strip, and hands parts of the catalog to the listen, upcoming and, when
 * present, live fragment presenters. The loading, error and badge methods only toggle the
 * visibility or text of bound views. badgeCountView comes from the profile menu's action view, so
 * it stays null until onCreateOptionsMenu has run.
 */
package fm.rewindit.player.ui.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.aggregation.model.CatalogResponse;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.kit.MiniPlayerView;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

/**
 * Home screen showing the listen and upcoming pages as tabs, plus a live
 * page when live content is available.
 */

public class MainActivity extends ClickableActivity implements MainView {
    @BindView(R.id.main_activity_adapter_error) AdapterErrorView adapterErrorView;
    @BindView(R.id.main_activity_toolbar) Toolbar toolbar;
    @BindView(R.id.main_activity_tabs) TabLayout tabLayout;
    @BindView(R.id.main_activity_view_pager) ViewPager viewPager;
    @BindView(R.id.main_activity_progress_bar) ProgressBar progressBar;
    @BindView(R.id.main_activity_mini_player) MiniPlayerView miniPlayerView;
    /**
     * Looked up in onCreateOptionsMenu instead of bound by ButterKnife, because it lives inside
     * the profile menu item's action view and not in the content layout.
     */
    private TextView badgeCountView;
    private MainPagerAdapter pagerAdapter;

    /**
     * Package-private so MainActivityMembersInjector can assign it; it is set in onCreate before
     * anything else runs.
     */
    MainPresenter mainPresenter;

    @Override
    public MainView getView() {
        return this;
    }

    @Override
    public MainPresenter getPresenter() {
        return mainPresenter;
    }

    @Override
    public void showLoading() {
        // Hides any earlier error, so a retry shows only the spinner.
        adapterErrorView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showAdapterError(int code, ApiError error) {
        // The view is made visible before it shows the error, so the message and retry button
        // appear together.
        adapterErrorView.setVisibility(View.VISIBLE);
        adapterErrorView.showError(code, error);
    }

    @Override
    public void showTwoTabs(CatalogResponse catalog) {
        // A new adapter replaces any earlier one, so calling this again after a retry rebuilds the
        // pages.
        pagerAdapter =
                new MainPagerAdapter.MainPagerAdapterFactory().create(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 is larger than the two pages, so the pager keeps both pages alive once they
        // are created.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        // The fragment getters return whatever attachFragment recorded when the pager instantiated
        // each page.
        pagerAdapter.getListenFragment().getPresenter().onDataLoaded(
                catalog.getReleased(),
                catalog.getArtist(),
                catalog.getCategories()
        );
        pagerAdapter.getUpcomingFragment().getPresenter().handleResponse(catalog.getUpcoming());
        setViewsVisibility(View.VISIBLE, toolbar);
    }

    @Override
    public void showAllTabs(CatalogResponse catalog) {
        pagerAdapter =
                new MainPagerAdapter.MainPagerAdapterFactory().enableLiveTab().create(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 4 likewise keeps every page alive.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.getListenFragment().getPresenter().onDataLoaded(
                catalog.getReleased(),
                catalog.getArtist(),
                catalog.getCategories()
        );
        pagerAdapter.getLiveFragment().getPresenter().loadPodcast(catalog.getLive());
        pagerAdapter.getUpcomingFragment().getPresenter().handleResponse(catalog.getUpcoming());
        // Index 1 is the LIVE key in ThreePagerAdapter's order of LISTEN, LIVE, UPCOMING, so the
        // live page is selected first.
        viewPager.setCurrentItem(1);
        setViewsVisibility(View.VISIBLE, toolbar);
    }

    @Override
    public void openUserProfile() {
        startActivity(new Intent(this, UserActivity.class));
    }

    @Override
    public void showBadgeCount(int badgeCount) {
        // Requires onCreateOptionsMenu to have run, since badgeCountView is assigned there.
        setViewsVisibility(View.VISIBLE, badgeCountView);
        badgeCountView.setText(String.valueOf(badgeCount));
    }

    @Override
    public void hideBadgeCount() {
        setViewsVisibility(View.GONE, badgeCountView);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        // Injection comes before super.onCreate, so mainPresenter is already set when the base
        // class's onCreate executes.
        MainComponentImpl.builder().application(getApplication()).build().injectMainActivity(this);
        super.onCreate(savedInstance);
        setContentView(R.layout.main_activity);
        // Must follow setContentView, because binding looks up the @BindView ids in the inflated
        // layout.
        ButterKnife.bind(this);
        // The retry button inside the error view is passed to bindViews, so its clicks reach the
        // presenter's event handler with the retry id.
        bindViews(adapterErrorView.getRetryButton());
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        MenuItem profile = menu.findItem(R.id.main_menu_profile);
        View action = profile.getActionView();
        // The badge container and the menu item are both bound, so a tap on either one produces an
        // event that the presenter maps to openUserProfile.
        View badge = action.findViewById(R.id.main_menu_profile_badge_container);
        badgeCountView = action.findViewById(R.id.main_activity_profile_badge_count);
        bindMenuItems(profile);
        bindViews(badge);
        return super.onCreateOptionsMenu(menu);
    }
}
