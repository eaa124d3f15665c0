/*
 * Screen that shows three lists, categories and artists in horizontal rows and podcasts in a feed,
 * and opens a detail activity for whatever the user taps. onCreateView binds the views, injects
 * the presenter, and then builds one adapter for each list with the presenter's click handlers.
 * Data and loading state arrive afterwards through the MainListenView methods the presenter calls,
 * which switch view visibility and append to the adapters.
 */
package fm.rewindit.player.ui.app.main.listen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.response.Artist;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.artist.ArtistActivity;
import fm.rewindit.player.ui.app.artist.ArtistIdIntents;
import fm.rewindit.player.ui.app.artist.ArtistIntents;
import fm.rewindit.player.ui.app.artist.ArtistRouterActivity;
import fm.rewindit.player.ui.app.category.CategoryActivity;
import fm.rewindit.player.ui.app.category.CategoryIntents;
import fm.rewindit.player.ui.app.main.MainComponentImpl;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.kit.feed.FeedAdapter;

import java.util.List;

public class MainListenFragment extends BindingFragment implements MainListenView {

    /**
     * Set by MainListenFragment_MembersInjector during onCreateView. It is null before then, so
     * getListenPresenter returns null.
     */
    MainListenPresenter presenter;

    @BindView(R.id.main_listen_fragment_podcast_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.main_listen_fragment_categories_title)
    TextView categoriesTextView;

    @BindView(R.id.main_listen_fragment_categories_recyclerview)
    RecyclerView categoriesRecyclerView;

    private MainListenCategoryAdapter categoriesAdapter;

    @BindView(R.id.main_listen_fragment_artists_title)
    TextView artistsTextView;

    @BindView(R.id.main_listen_fragment_artists_recyclerview)
    RecyclerView artistsRecyclerView;

    private MainListenArtistAdapter artistsAdapter;

    @BindView(R.id.main_listen_fragment_podcast_recyclerview)
    RecyclerView podcastRecyclerView;

    private FeedAdapter podcastsAdapter;

    /**
     * Must run after ButterKnife.bind and after injection: it reads categoriesRecyclerView and the
     * presenter's categoryClickHandler.
     */
    private void setupCategories() {
        categoriesAdapter = new MainListenCategoryAdapter(
                getListenPresenter().categoryClickHandler(), getContext()
        );
        categoriesRecyclerView.setAdapter(categoriesAdapter);
        // HORIZONTAL with reverseLayout false lays the cards out left to right, which is why each
        // holder gives only position 0 a left margin.
        categoriesRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false)
        );
    }

    /**
     * Same setup as the categories row, but with artistClickHandler; that handler also triggers
     * artist paging.
     */
    private void setupArtists() {
        artistsAdapter = new MainListenArtistAdapter(
                getListenPresenter().artistClickHandler(), getContext()
        );
        artistsRecyclerView.setAdapter(artistsAdapter);
        artistsRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false)
        );
    }

    @Override
    public void openArtist(Artist artist) {
        // The activity holds the whole artist in the intent extras through ArtistIntents.
        Intent intent = new Intent(getActivity(), ArtistActivity.class);
        ArtistIntents.putArtist(artist, intent);
        startActivity(intent);
    }

    @Override
    public void openCategory(Category category) {
        Intent intent = new Intent(getActivity(), CategoryActivity.class);
        CategoryIntents.putCategory(category, intent);
        startActivity(intent);
    }

    @Override
    public void showPodcast(Podcast podcast) {
        Intent intent = new Intent(getActivity(), PodcastActivity.class);
        PodcastIntents.putPodcastExtras(podcast, intent);
        startActivity(intent);
    }

    /**
     * This Artist is the feed model type. Only its id goes into the intent, and
     * ArtistRouterActivity gets the rest.
     */
    @Override
    public void openArtistRouter(fm.rewindit.api.feed.model.Artist artist) {
        Intent intent = new Intent(getActivity(), ArtistRouterActivity.class);
        ArtistIdIntents.putArtistId(artist.getId(), intent);
        startActivity(intent);
    }

    public static Fragment newInstance() {
        return new MainListenFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.main_listen_fragment, container, false);
        // Binding comes first, because the setup calls below touch the bound RecyclerViews.
        ButterKnife.bind(this, view);

        // Injection has to come before the setup calls: they ask the presenter for click handlers,
        // and presenter is null until injectListenFragment runs.
        MainComponentImpl.builder()
                .application(getActivity().getApplication())
                .build()
                .injectListenFragment(this);

        setupCategories();
        setupArtists();

        // The feed adapter takes two handlers: one for podcast taps and paging, and one for taps
        // on an artist inside a podcast item.
        podcastsAdapter = new FeedAdapter(
                getListenPresenter().podcastClickHandler(),
                getListenPresenter().artistRouteClickHandler(),
                getContext()
        );
        podcastRecyclerView.setAdapter(podcastsAdapter);

        return view;
    }

    @Override
    public void showItems(List<Podcast> items) {
        // Called by onDataLoaded for a non-empty first page and by each later page. It makes the
        // list visible again after showLoading hid it.
        setViewsVisibility(View.VISIBLE, podcastRecyclerView);
        podcastsAdapter.appendItems(items);
    }

    @Override
    public void hideEmpty() {
        // Called by the presenter when a podcast page fetch starts, and shows the feed's loading
        // footer.
        podcastsAdapter.showLoadingFooter();
    }

    @Override
    public void showArtistsLoading() {
        // Called when an artist page load starts.
        artistsAdapter.showLoadingFooter();
    }

    @Override
    public void showError(int code, ApiError error) {
    }

    @Override
    public void showCategories(List<Category> categories) {
        // The title and row become VISIBLE only here, so an empty category list leaves them as the
        // layout set them.
        setViewsVisibility(View.VISIBLE, categoriesRecyclerView, categoriesTextView);
        categoriesAdapter.appendItems(categories);
    }

    @Override
    public void showArtists(List<Artist> artists) {
        setViewsVisibility(View.VISIBLE, artistsRecyclerView, artistsTextView);
        artistsAdapter.appendItems(artists);
    }

    @Override
    public AppView getAppView() {
        // Both accessors return this fragment itself.
        return getListenView();
    }

    @Override
    public MainListenPresenter getPresenter() {
        return getListenPresenter();
    }

    public MainListenView getListenView() {
        return this;
    }

    public MainListenPresenter getListenPresenter() {
        return presenter;
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void hideLoading2() {
    }

    @Override
    public void showLoading() {
        // The list is hidden while the bar shows. hideLoading does not bring it back; showItems
        // does.
        setViewsVisibility(View.VISIBLE, progressBar);
        setViewsVisibility(View.GONE, podcastRecyclerView);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
    }

    @Override
    public void showEmpty() {
    }
}
