/*
 * Posts one comment through CommentApi.createComment, running the request on the io scheduler and
 * delivering the result on the main-thread scheduler. On success the created Comment goes to
 * PostCallback.onSuccess; on failure service.errorHandler, which is given onError, reports a code
 * and an ApiError.
 */
package fm.rewindit.api.comment.remote;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import fm.rewindit.api.comment.model.Comment;
import fm.rewindit.api.comment.model.CommentBody;

public class CommentPoster {
    private final ApiServiceFactory<CommentApi> service;
    private final SchedulerProvider scheduler;

    /**
     * Package-private, so instances come from CommentPosterFactory or other code in this package.
     */
    CommentPoster(ApiServiceFactory<CommentApi> service,
                  SchedulerProvider scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }

    public io.reactivex.disposables.Disposable postComment(CommentBody body, String podcastId, String token,
                                 PostCallback callback) {
        return service.get()
                .createComment(body, podcastId, token)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(callback::onSuccess, service.errorHandler(callback::onError));
    }

    public interface PostCallback {
        void onSuccess(Comment comment);
        void onError(int code, ApiError error);
    }
}
