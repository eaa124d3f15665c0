/*
 * Deletes the rows whose contentId equals the given value and reports the result to an
 * UnsubscribeCallback, running the delete on the subscribe scheduler and the callback on the
 * observe scheduler.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.SchedulerProvider;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

@SuppressWarnings("unused")
public class UnsubscribeUseCase {

    private final SubscriptionDao dao;
    private final SchedulerProvider schedulers;

    @Inject
    UnsubscribeUseCase(SubscriptionDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    public Disposable unsubscribe(String contentId, UnsubscribeCallback callback) {
        // Deleting zero rows, as with an unknown or null contentId, still counts as success and
        // calls onComplete; only a thrown exception reaches onError.
        return Completable.fromAction(() -> dao.deleteByContentId(contentId))
                          .subscribeOn(schedulers.subscribeScheduler())
                          .observeOn(schedulers.observeScheduler())
                          .subscribe(
                                  UnsubscribeCompleteAction.create(callback),
                                  UnsubscribeErrorConsumer.create(callback)
                          );
    }

    public interface UnsubscribeCallback {

        void onComplete();

        void onError(Throwable throwable);
    }
}
