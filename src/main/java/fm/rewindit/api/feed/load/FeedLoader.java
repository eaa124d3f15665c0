/*
 * Fetches one page of upcoming podcasts and reports it to a FeedListener. loadPages calls the
 * service on the subscribe scheduler and delivers the result on the observe scheduler. emitPage
 * then passes the podcasts and a next-page request to the listener. Errors go through the service
 * factory's error handler, which wraps the listener in a ListenerAdapter.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.feed.load.PagedLoader.PageRequest;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.feed.model.PodcastPage;

import io.reactivex.disposables.Disposable;

import java.util.List;

public final class FeedLoader {
  private final ApiServiceFactory<PodcastApi> repository;
  private final SchedulerProvider scheduler;

  public FeedLoader(ApiServiceFactory<PodcastApi> repository, SchedulerProvider scheduler) {
    this.repository = repository;
    this.scheduler = scheduler;
  }

  /**
   * The next request keeps the limit but takes its skip from the server's page. A page shorter
   * than the limit is the last one: with a limit of 20, 12 podcasts give onPodcasts then
   * onComplete, while 20 give only onPodcasts.
   */
  private void emitPage(PodcastPage page, PageRequest request, FeedListener listener) {
    listener.onPodcasts(page.getPodcasts(), new PageRequest(page.getSkip(), request.getLimit()));
    if (page.getPodcasts().size() < request.getLimit()) {
      listener.onComplete();
    }
  }

  /**
   * Loads exactly one page. Callers pass nextPageRequest back in to continue, and can dispose the
   * result to cancel.
   */
  public Disposable loadPages(PageRequest request, FeedListener listener) {
    return repository.getService()
      .fetchUpcoming(request.getSkip(), request.getLimit())
      .subscribeOn(scheduler.subscribeScheduler())
      .observeOn(scheduler.observeScheduler())
      .subscribe(page -> emitPage(page, request, listener), repository.errorHandler(ListenerAdapter.of(listener)));
  }

  public interface FeedListener {

    void onPodcasts(List<Podcast> podcasts, PagedLoader.PageRequest nextPageRequest);

    void onItem(int statusCode, ApiError error);

    void onComplete();
  }
}
