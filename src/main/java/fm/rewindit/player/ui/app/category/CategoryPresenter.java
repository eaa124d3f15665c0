/*
 * Drives the category screen: it loads the category's podcasts page by page, tracks the user's
 * subscription to the category, and turns UI events into loads, subscription changes or
 * navigation. load() sets the title and requests the first page, and start() asks for the stored
 * subscription status; both pass their disposables to addSubscription. Page results arrive in
 * podcastPageListener. It keeps the next PageRequest and the loading and reachedEnd flags that
 * createPodcastClickHandler checks before requesting another page. Subscription changes go out
 * through toggleSubscription and come back in subscriptionChangeListener, which updates the
 * subscribe control.
 */
package fm.rewindit.player.ui.app.category;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.PagedLoader;
import fm.rewindit.api.feed.load.PodcastCategoryLoader;
import fm.rewindit.api.feed.model.Artist;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.subscription.CategorySubscriptionController;
import fm.rewindit.api.subscription.SubscriptionBase;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;
import fm.rewindit.player.R;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

import java.util.List;

class CategoryPresenter extends Presenter<CategoryView> {
    private final Category category;
    private final PodcastCategoryLoader podcastRepository;
    private final CategorySubscriptionController subscriptionService;
    private final LoadSubscriptionUseCase subscriptionStatusSource;
    private final Analytics analytics;

    /**
     * Receives the result of a subscribe or unsubscribe request; a status of true is shown as
     * subscribed.
     */
    private final SubscriptionBase.SubscriptionCallback subscriptionChangeListener = new SubscriptionBase.SubscriptionCallback() {
        @Override
        public void onComplete(final boolean status) {
            if (status) {
                getView().showSubscribed(category.getName());
            } else {
                getView().showUnsubscribed(category.getName());
            }
        }

        @Override
        public void onItem(final boolean status, int code, ApiError apiError) {
            // Restore the state shown before the failed request
            if (!status) {
                // For example, a failed unsubscribe (status false) puts the control back to
                // subscribed before the error is shown in the category container.
                getView().showSubscribed(category.getName());
            } else {
                getView().showUnsubscribed(category.getName());
            }
            getView().showErrorView(R.id.category_container, apiError);
        }
    };

    /**
     * Reads the stored subscription: success shows subscribed, and any error is treated as not
     * subscribed.
     */
    private final LoadSubscriptionUseCase.LoadSubscriptionCallback subscriptionStatusListener = new LoadSubscriptionUseCase.LoadSubscriptionCallback() {
        @Override
        public void onSuccess() {
            getView().showSubscribed(category.getName());
        }

        @Override
        public void onError() {
            getView().showUnsubscribed(category.getName());
        }
    };
    /**
     * Set once the loader reports completion and never cleared, so after that, list events no
     * longer request pages.
     */
    private boolean reachedEnd;
    /**
     * Stops a second page request while one is in flight. It is set before each next-page load and
     * cleared on every page with items and on error.
     */
    private boolean loading;
    /**
     * Stays null until the first non-empty page arrives, so null means no page has been shown yet.
     * After that it holds the request the loader returned, which the next-page load passes back.
     */
    private PagedLoader.PageRequest pageRequest;

    private final PagedLoader.PageCallback podcastPageListener = new PagedLoader.PageCallback() {
        @Override
        public void onComplete() {
            analytics.category().showsEnd(category.getName());
            reachedEnd = true;
            getView().onEndReached();
        }

        @Override
        public void onError(int code, ApiError apiError) {
            analytics.category().showsFailed(category.getName(), code, apiError);
            loading = false;
            getView().hideLoading();
            // Once a page has been shown, the error is reported inline; otherwise the full error
            // view replaces the list.
            if (pageRequest != null) {
                getView().showPageError();
            } else {
                getView().showError(code, apiError);
            }
        }

        @Override
        public void onPage(List<Podcast> items, PagedLoader.PageRequest request) {
            // An empty first page means the category has no podcasts
            if (pageRequest == null && items.size() == 0) {
                analytics.category().showsEmpty(category.getName());
                getView().hideLoading();
                getView().showEmpty();
            } else {
                analytics.category().shows(category.getName());
                loading = false;
                // For example, after a first page of 20 podcasts, the request the loader returned
                // is kept here and createPodcastClickHandler hands it back to load the following
                // page.
                pageRequest = request;
                getView().hideLoading();
                getView().showItems(items);
            }
        }
    };

    CategoryPresenter(Category category, PodcastCategoryLoader podcastRepository,
                      CategorySubscriptionController subscriptionService, LoadSubscriptionUseCase subscriptionStatusSource,
                      Analytics analytics, SessionRepository sessionRepository) {
        super(sessionRepository);
        this.category = category;
        this.podcastRepository = podcastRepository;
        this.subscriptionService = subscriptionService;
        this.subscriptionStatusSource = subscriptionStatusSource;
        this.analytics = analytics;
    }

    private void loadPodcasts(String id) {
        getView().showLoading();
        // Every call, including a retry, starts from the first-page request PageRequest(-1L, 20).
        addSubscription(podcastRepository.load(id, new PagedLoader.PageRequest(-1L, 20), podcastPageListener));
    }

    private void toggleSubscription(final boolean subscribe) {
        // Without a login, the login screen opens and no request is sent. Otherwise the control
        // shows loading until subscriptionChangeListener reports back.
        if (getRequestRunner().isLoggedIn()) {
            getView().showSubscribeLoading();
            addSubscription(subscriptionService.subscribe(category.getId(), getRequestRunner().getAuthToken(), subscribe, subscriptionChangeListener));
        } else {
            getView().openLogin();
        }
    }

    @Override
    protected void load() {
        super.load();
        getView().showTitle(category.getName());
        getView().showSubscribed(category.getName());
        loadPodcasts(category.getId());
    }

    @Override
    protected Consumer<ItemEvent> eventHandler() {
        return event -> {
            // Events with any other id are ignored. The subscribe event's item is the boolean
            // state to switch to.
            switch (event.getId()) {
                case R.id.category_activity_subscribe:
                    CategoryPresenter.this.toggleSubscription((boolean) event.getItem());
                    break;
                case R.id.kit_adapter_error_retry:
                    analytics.category().loadMoreShows(category.getName());
                    loadPodcasts(category.getId());
                    break;
            }
        };
    }

    Consumer<ItemEvent<Artist>> createArtistClickHandler() {
        return event -> getView().openArtist(event.getItem());
    }

    Consumer<ItemEvent<Podcast>> createPodcastClickHandler() {
        return event -> {
            // An event from the list itself requests the next page
            if (event.getId() == R.id.category_activity_podcast_recyclerview) {
                // Skips the load while a page is in flight or after the end, so repeated list
                // events send at most one request at a time.
                if (!loading && !reachedEnd) {
                    analytics.category().loadMoreShows(category.getName());
                    loading = true;
                    getView().showPageLoading();
                    addSubscription(podcastRepository.load(category.getId(), pageRequest, podcastPageListener));
                }
            } else {
                getView().openPodcast(event.getItem());
            }
        };
    }

    @Override
    protected void start() {
        super.start();
        // Each call to start reloads this category's stored subscription status.
        addSubscription(subscriptionStatusSource.load(category.getId(), subscriptionStatusListener));
    }
}
