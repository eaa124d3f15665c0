/*
 * Shows one podcast as a card, a collapsing app bar and a tabbed pager whose tabs depend on the
 * podcast's status. onCreate builds a PodcastComponent from the launching intent's podcast, stream
 * and starting tab, injects the presenter, and then binds the views and hands pager, app-bar and
 * menu views to the ClickableActivity helpers. The presenter drives the screen back through the
 * PodcastView methods. One of the show* methods must run before showLastPage, because only
 * showPodcast creates pagerAdapter. Navigation goes out as intents: share text, return to
 * MainActivity, or relaunch with a new intent.
 */
package fm.rewindit.player.ui.app.podcast;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.player.podcast.PodcastStreamIntent;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.main.MainActivity;
import fm.rewindit.player.ui.kit.PodcastCardView;

public class PodcastActivity extends ClickableActivity implements PodcastView {

    @Inject PodcastPresenter presenter;

    @BindView(R.id.podcast_activity_appbarlayout) AppBarLayout appBarLayout;
    @BindView(R.id.podcast_activity_collapsingtoolbarlayout) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.podcast_activity_toolbar) Toolbar toolbar;
    @BindView(R.id.podcast_activity_card) PodcastCardView podcastCardView;
    @BindView(R.id.podcast_activity_tabs) TabLayout tabLayout;
    @BindView(R.id.podcast_activity_view_pager) ViewPager viewPager;
    private PodcastPagerAdapter pagerAdapter;

    // ---------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Dependencies
        PodcastComponent.builder()
                .setApplication(this.getApplication())
                .setPodcast(PodcastIntents.getPodcastFromIntent(getIntent()))
                .setStream(new PodcastStreamIntent().get(getIntent()))
                .setMode(StartingTab.StartingTabIntents.getStartingTab(getIntent()))
                .build()
                .injectPodcastActivity(this);
        // Injection above runs before super.onCreate, so presenter is already set by the time
        // ClickableActivity.onCreate and getPresenter are reached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_activity);
        ButterKnife.bind(this);

        // ActionBar
        setSupportActionBar(toolbar);
        // The action bar title stays empty; the visible title is set on collapsingToolbarLayout
        // through setTitle(String).
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_home_up);

        // Views
        bindPager(viewPager);
        // The presenter's eventHandler reacts to these views' ids: tab position 1 on
        // podcast_activity_view_pager collapses the bar, and EmptyItem or BlankItem on
        // podcast_activity_appbarlayout switches the title.
        bindAppBar(appBarLayout);

    }

    @Override public PodcastView getView() { return this; }
    @Override public PodcastPresenter getPresenter() { return presenter; }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.podcast_menu, menu);
        // Only the share item is bound; the presenter handles podcast_menu_share by logging
        // analytics and then calling shareText.
        bindMenuItems(menu.findItem(R.id.podcast_menu_share));
        return super.onCreateOptionsMenu(menu);
    }

    // ---------------------------------------------------------------------------------------------

    @Override public void shareText(String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and removes the
        // activities above it, instead of stacking a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override public void relaunch(Intent intent) {
        // Finishing first and then starting the given intent recreates this screen, so onCreate
        // rebuilds the component from the new intent's extras.
        finish();
        startActivity(intent);
    }

    @Override public void showLive(Podcast podcast) {
        showPodcast(podcast, PodcastPagerAdapter.PodcastStatus.LIVE);
    }

    @Override public void showListen(Podcast podcast) {
        showPodcast(podcast, PodcastPagerAdapter.PodcastStatus.LISTEN);
    }

    @Override public void showUpcoming(Podcast podcast) {
        showPodcast(podcast, PodcastPagerAdapter.PodcastStatus.UPCOMING);
    }

    @Override public void showEnded(Podcast podcast) {
        showPodcast(podcast, PodcastPagerAdapter.PodcastStatus.ENDED);
    }

    private void showPodcast(Podcast podcast, PodcastPagerAdapter.PodcastStatus podcastStatus) {
        podcastCardView.showPodcast(podcast);
        // A new adapter is built on each call, so the tab set always follows the latest status
        // passed in.
        pagerAdapter = new PodcastPagerAdapter(podcastStatus, getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override public void showLastPage() {
        // Reads the adapter from the last showPodcast call; getCount() - 1 picks the last tab, for
        // example index 2 when there are three tabs.
        viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
    }

    @Override public void collapseAppBar() {
        appBarLayout.setExpanded(false);
    }

    @Override public void setTitle(String title) {
        // This String overload comes from PodcastView and sets the collapsing toolbar's title, not
        // the Activity title.
        collapsingToolbarLayout.setTitle(title);
    }

}
