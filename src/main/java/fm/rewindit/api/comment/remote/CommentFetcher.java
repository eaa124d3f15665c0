package fm.rewindit.api.comment.remote;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import fm.rewindit.api.comment.model.Comment;
import fm.rewindit.api.comment.model.CommentsResponse;

import java.util.List;

/**
 * Fetch comments, then pass them to a callback.
 */
public class CommentFetcher {
    private final ApiServiceFactory<CommentApi> service;
    private final SchedulerProvider scheduler;

    public CommentFetcher(ApiServiceFactory<CommentApi> service, SchedulerProvider scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }

    /**
     * The next page uses the skip from the server's reply, not skip plus the number of comments
     * received. The requested limit is kept.
     */
    private void deliverPage(CommentsResponse response,
                             CommentPage page,
                             FetchCallback callback) {
        callback.onComments(response.getComments(),
                new CommentPage(response.getSkip(), page.limit));

        // A short page ends the list, so onEnd follows onComments. With limit 20, a reply of 7
        // gives onComments then onEnd. A reply of exactly 20 gives no onEnd, so the next fetch may
        // return 0 comments, which then ends the list. With limit 0, onEnd never fires.
        if (response.getComments().size() < page.limit) {
            callback.onEnd();
        }
    }

    /**
     * Retrieve a single page of comments.
     * @param podcastId the podcast to fetch comments for
     * @param page how many comments to skip and how many to load
     * @param callback receives the comments, errors and the end of the list
     * @return the subscription of the request
     */
    public io.reactivex.disposables.Disposable fetchComments(String podcastId, CommentPage page, FetchCallback callback) {
        // page.skip is sent as given; only the reply's skip drives the following page.
        return service.get()
                .listComments(podcastId, page.skip, page.limit)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(paginatedResponse -> deliverPage(paginatedResponse, page, callback),
                        service.errorHandler(callback::onError));
    }

    public interface FetchCallback {
        void onEnd();
        void onError(int code, ApiError error);
        void onComments(List<Comment> comments, CommentPage nextPage);
    }

    /**
     * Immutable skip and limit pair; equals compares both fields.
     */
    public static class CommentPage {
        private final long skip;
        private final int limit;

        public CommentPage(long skip, int limit) {
            this.skip = skip;
            this.limit = limit;
        }

        public long getSkip() {
            return skip;
        }

        int getLimit() {
            return limit;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CommentPage that = (CommentPage) o;

            if (skip != that.skip) return false;
            return limit == that.limit;
        }
    }
}
