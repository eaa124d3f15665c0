/*
 * Shows one category's podcasts in a paged list, with a toolbar title and a subscribe control, and
 * acts as the CategoryView that CategoryPresenter drives. onCreate first builds a Dagger component
 * from the Category read out of the launching Intent and injects the presenter. It then inflates
 * the layout, binds views with ButterKnife and connects the FeedAdapter to click handlers the
 * presenter creates. After that, the presenter calls the show and hide methods, which switch
 * visibility among the progress bar, list, empty label, error view and subscribe control, or pass
 * data on to the adapter and subscribe control. Opening a podcast, an artist or the login screen
 * starts a new activity whose extras are filled in by the matching Intents helper.
 */
package fm.rewindit.player.ui.app.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.feed.model.Artist;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.artist.ArtistIdIntents;
import fm.rewindit.player.ui.app.artist.ArtistRouterActivity;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.app.user.login.UserLoginArguments;
import fm.rewindit.player.ui.kit.KitSubscribeView;
import fm.rewindit.player.ui.kit.event.LazyItem;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;
import fm.rewindit.player.ui.kit.feed.FeedAdapter;

import java.util.List;

public class CategoryActivity extends ClickableActivity implements CategoryView {
    @BindView(R.id.category_activity_toolbar) Toolbar toolbar;
    @BindView(R.id.category_activity_subscribe) KitSubscribeView kitSubscribeView;
    @BindView(R.id.category_activity_podcast_recyclerview) RecyclerView recyclerView;
    @BindView(R.id.category_activity_podcast_progress_bar) ProgressBar progressBar;
    @BindView(R.id.category_activity_podcast_error) AdapterErrorView adapterErrorView;
    @BindView(R.id.category_activity_podcast_empty) TextView podcastEmptyLabel;
    /**
     * Set by CategoryActivity_MembersInjector during the injection in onCreate; it is
     * package-private so that injector can assign it.
     */
    CategoryPresenter presenter;
    /**
     * Created in onCreate after the views are bound, so showItems must not be called before
     * onCreate has run.
     */
    private FeedAdapter feedAdapter;

    @Override
    public void openPodcast(Podcast podcast) {
        final Intent intent = new Intent(this, PodcastActivity.class);
        PodcastIntents.putPodcastExtras(podcast, intent);
        startActivity(intent);
    }

    @Override
    public void openArtist(Artist artist) {
        final Intent intent = new Intent(this, ArtistRouterActivity.class);
        ArtistIdIntents.putArtistId(artist.getId(), intent);
        startActivity(intent);
    }

    @Override
    public void showTitle(final String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void showItems(List<Podcast> items) {
        // Each page is appended, so repeated calls grow the list. The subscribe control is shown
        // again here because showLoading hid it.
        setViewsVisibility(View.VISIBLE, recyclerView, kitSubscribeView);
        feedAdapter.appendItems(items);
    }

    @Override
    public void showEmpty() {
        setViewsVisibility(View.VISIBLE, podcastEmptyLabel, kitSubscribeView);
    }

    @Override
    public void onEndReached() {
    }

    @Override
    public void showPageError() {
    }

    @Override
    public void showPageLoading() {
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void hideLoading2() {
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showError(int type, ApiError apiError) {
        // The error content is set before the view is made visible, and the progress bar is hidden
        // here too.
        adapterErrorView.showError(type, apiError);
        setViewsVisibility(View.VISIBLE, adapterErrorView, kitSubscribeView);
        setViewsVisibility(View.GONE, progressBar);
    }

    @Override
    public void showSubscribed(String category) {
        // A subscribed category makes the control offer unsubscribing; showUnsubscribed below does
        // the reverse.
        kitSubscribeView.showUnsubscribe(category);
    }

    @Override
    public void showUnsubscribed(String category) {
        kitSubscribeView.showSubscribe(category);
    }

    @Override
    public AppView getView() {
        return getCategoryView();
    }

    @Override
    public Presenter getPresenter() {
        return getCategoryPresenter();
    }

    @Override
    public void showLoading() {
        // Hides the list, error view and subscribe control so only the progress bar shows while
        // the first page loads. showItems, showEmpty or showError make the needed views visible
        // again.
        setViewsVisibility(View.VISIBLE, progressBar);
        setViewsVisibility(View.GONE, recyclerView, adapterErrorView, kitSubscribeView);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already set when the base class
        // starts. The Category is rebuilt from the extras that CategoryIntents.putCategory wrote.
        DaggerCategoryComponent.builder()
                .setApplication(getApplication())
                .setCategory(CategoryIntents.getCategory(getIntent()))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_activity);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Podcast and artist events from the adapter go to the presenter's handlers. A podcast
        // event that carries the list's own id requests the next page instead of opening a
        // podcast.
        feedAdapter = new FeedAdapter(getCategoryPresenter().createPodcastClickHandler(), getCategoryPresenter().createArtistClickHandler(), this);
        recyclerView.setAdapter(feedAdapter);
        bindViews(adapterErrorView.getRetryButton());
        // The event item is the negation of the control's current state, so a click while
        // unsubscribed carries true and the presenter subscribes.
        bindView(kitSubscribeView, new LazyItem(R.id.category_activity_subscribe, () -> !kitSubscribeView.isSubscribed()));
    }

    public CategoryView getCategoryView() {
        return this;
    }

    public CategoryPresenter getCategoryPresenter() {
        return presenter;
    }

    @Override
    public void openLogin() {
        final Intent intent = new Intent(this, UserActivity.class);
        // The login screen is asked to close after authentication, which brings the user back to
        // this screen.
        UserLoginArguments.putCloseAfterAuth(intent);
        startActivity(intent);
    }

    @Override
    public void showSubscribeLoading() {
        kitSubscribeView.showLoading();
    }
}
