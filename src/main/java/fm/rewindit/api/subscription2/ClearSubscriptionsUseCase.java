/*
 * Deletes every row of the subscription table away from the caller's thread and reports the end to
 * a ClearCallback that has no error method.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.SchedulerProvider;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

public class ClearSubscriptionsUseCase {

    private final SubscriptionDao dao;
    private final SchedulerProvider schedulers;

    @Inject
    ClearSubscriptionsUseCase(SubscriptionDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    /**
     * Runs dao.deleteAll on the subscribe scheduler and calls the callback on the observe
     * scheduler, so a failed delete cannot be told apart from a successful one; once the returned
     * Disposable is disposed, no callback arrives.
     */
    public Disposable execute(ClearCallback callback) {
        // Errors are reported as completion as well
        return Completable.fromAction(dao::deleteAll)
                .subscribeOn(this.schedulers.subscribeScheduler())
                .observeOn(this.schedulers.observeScheduler())
                .subscribe(ClearCallbackAction.create(callback), throwable -> callback.onComplete());
    }

    public interface ClearCallback {

        void onComplete();

    }

}
