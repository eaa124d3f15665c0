/*
 * Loads one podcast by id for the router screen, marks it seen, and then tells the view where to
 * open it. load shows the spinner and subscribes listener to podcastLoader. onNext hides the
 * spinner and calls markSeen with a source name derived from the starting tab, and navigation runs
 * inside markSeen's callback. onError shows the error view, and the retry event calls load again.
 */
package fm.rewindit.player.ui.app.podcast;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.PodcastLoader;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

class PodcastRouterPresenter extends Presenter<PodcastRouterView> {

    private final String podcastId;
    private final boolean clearTask;
    private final StartingTab mode;
    private final PodcastLoader podcastLoader;
    private final MarkSeenUseCase repository;
    private final PodcastLoader.LoaderCallback listener = new PodcastLoader.LoaderCallback() {
        @Override
        public void onNext(Podcast podcast) {
            getView().hideLoading();
            // Navigation sits in the callback handed to markSeen, so the podcast opens only when
            // that callback runs.
            addSubscription(repository.markSeen(podcast.getId(),
                    getSourceName(mode), () -> {
                // Start podcast activity
                if (clearTask) {
                    // showPodcastOverMain also puts MainActivity under the podcast screen.
                    getView().showPodcastOverMain(podcast, mode);
                } else {
                    // This activity will be closed on start of the podcast
                    getView().showPodcast(podcast, mode);
                }
            }));
        }

        @Override
        public void onError(int errorType, ApiError error) {
            getView().hideLoading();
            getView().showError(errorType, error);
        }
    };


    PodcastRouterPresenter(String id, boolean clearTask, StartingTab mode,
                           PodcastLoader podcastLoader,
                           MarkSeenUseCase repository,
                           SessionRepository sessionRepository) {
        super(sessionRepository);
        this.podcastId = id;
        this.clearTask = clearTask;
        this.mode = mode;
        this.podcastLoader = podcastLoader;
        this.repository = repository;
    }

    /**
     * CHAT maps to PODCAST_COMMENT; DEFAULT and every other value map to PODCAST_LIVE.
     */
    private String getSourceName(StartingTab mode) {
        switch (mode) {
            case DEFAULT: return "PODCAST_LIVE";
            case CHAT: return "PODCAST_COMMENT";
            default: return "PODCAST_LIVE";
        }
    }

    @Override protected void load() {
        super.load();
        getView().showLoading();
        addSubscription(podcastLoader.subscribe(podcastId, listener));
    }

    @Override protected io.reactivex.functions.Consumer<ItemEvent> eventHandler() {
        return event -> {
            switch (event.getId()) {
                case R.id.kit_adapter_error_retry:
                    // Retry repeats the whole load, including super.load, showLoading and a new
                    // loader subscription.
                    load();
                    break;
            }
        };
    }

}
