/*
 * Loads the upcoming-podcast feed page by page for MainUpcomingView and records analytics events
 * along the way. handleResponse handles the first page and stores the cursor for the next one.
 * After that, an item event carrying the recycler view's id asks feedLoader for another page, and
 * callback applies the result. The loading and endReached flags keep at most one page request
 * running from the listener and stop requests after the last page.
 */
package fm.rewindit.player.ui.app.main.upcoming;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.load.FeedLoader;
import fm.rewindit.api.feed.load.PagedLoader;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.feed.model.PodcastPage;
import fm.rewindit.player.R;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MainUpcomingPresenter extends Presenter<MainUpcomingView> {

  private final FeedLoader feedLoader;
  private final Analytics tracker;

  private PagedLoader.PageRequest nextCursor;
  private boolean loading;
  private boolean endReached;

  MainUpcomingPresenter(FeedLoader feedLoader, SessionRepository api, Analytics tracker) {
    super(api);
    this.feedLoader = feedLoader;
    this.tracker = tracker;
  }

  public void handleResponse(PodcastPage page) {
    if (page.getPodcasts().size() == 0) {
      tracker.main().upcomingEmpty();
      getView().showNoResults();
    } else {
      // A page shorter than 20 is the last one. With 12 podcasts, endReached is set and no further
      // load starts. With exactly 20, the next request begins at page.getSkip() with the same size
      // of 20.
      if (page.getPodcasts().size() < 20) {
        endReached = true;
        getView().hideLoadingMore();
      }
      tracker.main().upcoming();
      nextCursor = new PagedLoader.PageRequest(page.getSkip(), 20);
      getView().showItems(page.getPodcasts());
    }
  }

  Consumer<ItemEvent<Podcast>> createItemClickListener() {
    return event -> {
      if (event.getId() == R.id.main_upcoming_fragment_upcoming_recycler_view) {
        if (!loading && !endReached) {
          tracker.main().loadMoreUpcoming();
          // The flag is set before the request so that repeated events are dropped until
          // onPodcasts or onItem clears it.
          loading = true;
          getView().hideEmpty();
          addSubscription(feedLoader.loadPages(nextCursor, callback));
        }
      } else {
        getView().showPodcast(event.getItem());
      }
    };
  }

  private final FeedLoader.FeedListener callback = new FeedLoader.FeedListener() {
    @Override public void onComplete() {
      tracker.main().upcomingEnd();
      getView().hideLoadingMore();
      endReached = true;
    }

    @Override public void onItem(int id, ApiError error) {
      loading = false;
      getView().showEmpty();
    }

    @Override public void onPodcasts(List<Podcast> podcasts, PagedLoader.PageRequest nextCursor) {
      tracker.main().upcoming();
      MainUpcomingPresenter.this.nextCursor = nextCursor;
      loading = false;
      getView().hideLoading();
      getView().showItems(podcasts);
    }
  };
}
