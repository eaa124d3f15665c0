/*
 * Drives the artist podcast screen: loads the artist's podcasts page by page, tracks the
 * subscription state, and turns view events into loads, navigation or subscribe requests. load()
 * fetches the first page and start() fetches the subscription state, both registered through
 * addSubscription. podcastsCallback is shared by the first load, retries and all follow-up pages,
 * and uses the loading, endReached and nextPage fields to tell a first empty result from a later
 * one and to stop paging after onComplete. Subscription changes go through subscribeCallback,
 * which either confirms the new state or reverts the view and shows an error.
 */
package fm.rewindit.player.ui.app.artist.listen;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.PagedLoader;
import fm.rewindit.api.feed.load.PodcastArtistLoader;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.response.Artist;
import fm.rewindit.api.subscription.ArtistSubscriptionController;
import fm.rewindit.api.subscription.SubscriptionBase;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;
import fm.rewindit.player.R;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

import java.util.List;

public class ArtistListenPresenter extends Presenter<ArtistListenView> {

    /**
     * Guards against two page requests at once; it is set only in createPodcastConsumer and
     * cleared by onError and by onPage except in its empty-first-result branch.
     */
    private boolean loading;
    /**
     * Set by onComplete and never reset in this class, so once the loader completes no further
     * pages are requested by this presenter.
     */
    private boolean endReached;
    /**
     * Request for the next page as returned with the last page; null until a non-empty first page
     * arrives, which is how onPage and onError recognise the first response.
     */
    private PagedLoader.PageRequest nextPage;

    /**
     * The artist whose podcasts and subscription are shown; its id goes to the loaders and its
     * name to analytics and the view.
     */
    private final Artist session;
    private final PodcastArtistLoader podcastRepository;
    private final ArtistSubscriptionController subscriptionService;
    private final Analytics analytics;
    private final LoadSubscriptionUseCase subscriptionStateRepository;
    /**
     * Maps the loaded subscription state onto the view: success shows subscribed, an error shows
     * unsubscribed.
     */
    private final LoadSubscriptionUseCase.LoadSubscriptionCallback subscriptionStateListener = new LoadSubscriptionUseCase.LoadSubscriptionCallback() {
        @Override
        public void onSuccess() {
            getView().onSubscribed(session.getName());
        }

        @Override
        public void onError() {
            getView().onUnsubscribed(session.getName());
        }
    };

    ArtistListenPresenter(
            Artist session,
            PodcastArtistLoader podcastRepository,
            ArtistSubscriptionController subscriptionService,
            LoadSubscriptionUseCase subscriptionStateRepository,
            SessionRepository scheduler,
            Analytics analytics) {
        super(scheduler);
        this.session = session;
        this.podcastRepository = podcastRepository;
        this.subscriptionService = subscriptionService;
        this.subscriptionStateRepository = subscriptionStateRepository;
        this.analytics = analytics;
    }

    private void loadPodcasts(String artistId) {
        getView().showLoading();
        // Starts from a freshly built request rather than nextPage, so a retry after a failed
        // first load asks for the same initial page again.
        addSubscription(podcastRepository.load(artistId, new PagedLoader.PageRequest(-1L, 20), podcastsCallback));
    }

    private final PagedLoader.PageCallback podcastsCallback = new PagedLoader.PageCallback() {
        @Override
        public void onPage(List<Podcast> items, PagedLoader.PageRequest nextRequest) {
            // Example: a first response with zero items while nextPage is still null takes this
            // branch and shows the empty label; an empty page after earlier pages goes to the else
            // branch and appends nothing.
            if (nextPage == null && items.size() == 0) {
                analytics.artist().showsEmpty(session.getName());
                getView().hideLoading();
                getView().showLoading2();
            } else {
                analytics.artist().shows(session.getName());
                loading = false;
                // Stored for createPodcastConsumer, which passes it to the loader on the next
                // load-more event.
                nextPage = nextRequest;
                getView().hideLoading();
                getView().showItems(items);
            }
        }

        @Override
        public void onError(int httpCode, ApiError error) {
            analytics.artist().showsFailed(session.getName(), httpCode, error);
            loading = false;
            getView().hideLoading();
            // A failure after at least one page keeps the list and calls showEmpty; only a failure
            // before any page shows the full error view with its retry button.
            if (nextPage != null) {
                getView().showEmpty();
            } else {
                getView().showError(httpCode, error);
            }
        }

        @Override
        public void onComplete() {
            analytics.artist().showsEnd(session.getName());
            endReached = true;
            getView().hideLoading2();
        }
    };

    @Override
    protected void load() {
        super.load();
        loadPodcasts(session.getId());
    }

    @Override
    protected io.reactivex.functions.Consumer<ItemEvent> eventHandler() {
        return event -> {
            switch (event.getId()) {
                case R.id.kit_adapter_error_retry:
                    analytics.artist().showsRetry(session.getName());
                    loadPodcasts(session.getId());
                    break;
                case R.id.artist_listen_fragment_subscribe:
                    // The item is the Boolean supplied by the fragment's LazyItem, that is the
                    // requested state, true meaning subscribe.
                    changeSubscription((Boolean) event.getItem());
                    break;
            }
        };
    }

    @Override
    protected void start() {
        super.start();
        // Runs each time start() runs, so the subscribe button's state is reloaded whenever the
        // screen starts again.
        addSubscription(subscriptionStateRepository.load(session.getId(), subscriptionStateListener));
    }

    private void changeSubscription(boolean state) {
        // Logged-out users are sent to login instead; nothing is queued, so the toggle must be
        // tapped again after signing in.
        if (getRequestRunner().isLoggedIn()) {
            getView().showSubscribeLoading();
            addSubscription(subscriptionService.subscribe(session.getId(), getRequestRunner().getAuthToken(), state,
                    subscribeCallback));
        } else {
            getView().openLogin();
        }
    }

    private final SubscriptionBase.SubscriptionCallback subscribeCallback =
            new SubscriptionBase.SubscriptionCallback() {
                @Override
                public void onComplete(boolean subscribed) {
                    if (subscribed) {
                        getView().onSubscribed(session.getName());
                    } else {
                        getView().onUnsubscribed(session.getName());
                    }
                }

                @Override
                public void onItem(boolean subscribe, int httpCode, ApiError e) {
                    if (!subscribe) {
                        getView().onSubscribed(session.getName());
                    } else {
                        getView().onUnsubscribed(session.getName());
                    }
                    getView().showErrorView(R.id.artist_listen_fragment_container, e);
                }
            };

    /**
     * Called by the fragment when it builds the adapter; events carrying the recycler view's id
     * request the next page, any other event opens the podcast it carries.
     */
    io.reactivex.functions.Consumer<ItemEvent<Podcast>> createPodcastConsumer() {
        return event -> {
            if (event.getId()
                    == R.id.artist_listen_fragment_podcast_recyclerview) {
                // Skipped while a page is in flight or after the end was reached, so repeated
                // load-more events start at most one request at a time.
                if (!loading && !endReached) {
                    analytics.artist().loadMoreShows(session.getName());
                    loading = true;
                    getView().hideEmpty();
                    addSubscription(podcastRepository.load(session.getId(), nextPage, podcastsCallback));
                }
            } else {
                getView().showPodcast(event.getItem());
            }
        };
    }

}
