/*
 * Drives the listen screen: it shows the first podcast, artist and category pages it is given and
 * loads further podcast and artist pages on request. onDataLoaded must run first, because it sets
 * podcastsPagination and artistsPagination, which the paging handlers pass to the loaders. The
 * click handlers then either open a detail screen or start a load. That load's callback stores the
 * returned page range for the next request and pushes the items to the view, with analytics logged
 * along the way.
 */
package fm.rewindit.player.ui.app.main.listen;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.artist.ArtistListLoader;
import fm.rewindit.api.artist.ArtistListSource;
import fm.rewindit.api.response.Artist;
import fm.rewindit.api.response.ArtistsResponse;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.category.model.CategoryPage;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.PagedLoader;
import fm.rewindit.api.feed.load.PagingLoader;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.feed.model.PodcastPage;
import fm.rewindit.player.R;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

import java.util.List;

public class MainListenPresenter extends Presenter<MainListenView> {

    private final ArtistListLoader artistsUseCase;

    private final PagingLoader podcastsUseCase;

    private final Analytics analytics;

    /**
     * Holds the next podcast request. It is null until onDataLoaded runs.
     */
    private PagedLoader.PageRequest podcastsPagination;

    private ArtistListSource.PageRange artistsPagination;

    MainListenPresenter(ArtistListLoader artistsUseCase,
                        PagingLoader podcastsUseCase,
                        SessionRepository schedulers,
                        Analytics analytics) {
        super(schedulers);
        this.artistsUseCase = artistsUseCase;
        this.podcastsUseCase = podcastsUseCase;
        this.analytics = analytics;
    }

    public void onDataLoaded(PodcastPage podcasts,
                             ArtistsResponse artists,
                             CategoryPage categories) {
        // The next requests are built from each response's skip, with a fixed second argument of
        // 20 for podcasts and 10 for artists. For example, a podcast page reporting skip 20 gives
        // PageRequest(20, 20).
        podcastsPagination = new PagedLoader.PageRequest(podcasts.getSkip(), 20);
        artistsPagination = new ArtistListSource.PageRange(artists.getSkip(), 10);

        // An empty first page is tracked as listenEmpty, and showItems is not called. showItems is
        // reached only with at least one podcast.
        if (podcasts.getPodcasts().size() == 0) {
            analytics.main().listenEmpty();
            getView().showLoading2();
        } else {
            analytics.main().listen();
            getView().showItems(podcasts.getPodcasts());
        }

        // With no artists, showArtists is never called, so the row and its title keep the
        // visibility they had in the layout.
        if (artists.getArtists().size() > 0) {
            getView().showArtists(artists.getArtists());
        }

        if (categories.getCategories().size() > 0) {
            getView().showCategories(categories.getCategories());
        }
    }

    /**
     * One callback object is reused for every podcast page. It calls getView only when the loader
     * reports, not when it is created.
     */
    private final PagingLoader.PagingCallback podcastsCallback = new PagingLoader.PagingCallback() {
        @Override
        public void onStart() {
            getView().hideEmpty();
        }

        @Override
        public void onPage(List<Podcast> podcasts, PagedLoader.PageRequest pageRequest) {
            analytics.main().listen();

            // The stored request is the one the next paging event passes to fetchPage.
            podcastsPagination = pageRequest;
            getView().hideLoading();
            getView().showItems(podcasts);
        }

        @Override
        public void onEnd() {
            analytics.main().listenEnd();
            getView().hideLoading2();
        }

        @Override
        public void onError(int pageNumber, ApiError error) {
            analytics.main().listenFailed(pageNumber, error);
            // On error the progress bar is hidden and showEmpty is called.
            getView().hideLoading();
            getView().showEmpty();
        }
    };

    private final ArtistListLoader.ArtistListLoaderCallback artistsCallback =
            new ArtistListLoader.ArtistListLoaderCallback() {
        @Override
        public void onError(int pageNumber, ApiError error) {
            // Artist errors are only logged; the row keeps what it already shows.
            analytics.main().listenFailed(pageNumber, error);
        }

        @Override
        public void onStart() {
            getView().showArtistsLoading();
        }

        @Override
        public void onArtists(List<Artist> artists, ArtistListSource.PageRange pageRange) {
            analytics.main().listen();

            // Replacing the range makes the next artists paging event continue from this page.
            artistsPagination = pageRange;
            getView().showArtists(artists);
        }

        @Override
        public void onComplete() {
            analytics.main().hostsEnd();
        }
    };

    /**
     * Each call returns a new lambda; getView is read at tap time, not when the handler is built.
     */
    Consumer<ItemEvent<Category>> categoryClickHandler() {
        return categoryEvent -> getView().openCategory(categoryEvent.getItem());
    }

    Consumer<ItemEvent<Artist>> artistClickHandler() {
        return artistEvent -> {
            // An event carrying the list's own id requests the next page
            if (artistEvent.getId() == R.id.main_listen_fragment_artists_recyclerview) {
                // The load returns a subscription that is handed to addSubscription from
                // Presenter.
                addSubscription(
                        artistsUseCase.load(artistsPagination, artistsCallback)
                );
            } else {
                getView().openArtist(artistEvent.getItem());
            }
        };
    }

    Consumer<ItemEvent<fm.rewindit.api.feed.model.Artist>> artistRouteClickHandler() {
        // Receives the feed model's Artist, unlike artistClickHandler.
        return artistEvent -> getView().openArtistRouter(artistEvent.getItem());
    }

    Consumer<ItemEvent<Podcast>> podcastClickHandler() {
        return podcastEvent -> {
            // An event carrying the list's own id requests the next page
            if (podcastEvent.getId() == R.id.main_listen_fragment_podcast_recyclerview) {
                // Each paging event starts a fetch from the last stored podcastsPagination.
                addSubscription(
                        podcastsUseCase.fetchPage(podcastsPagination, podcastsCallback)
                );
            } else {
                getView().showPodcast(podcastEvent.getItem());
            }
        };
    }
}
