/*
 * Stores one Subscription2 value as a new row and reports the outcome to an
 * InsertSubscriptionCallback. insert copies the value into a Subscription entity, runs the DAO
 * insert on the subscribe scheduler, and delivers onComplete or onError on the observe scheduler.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription3.Subscription2;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

public class InsertSubscriptionUseCase {

    private final SubscriptionDao dao;
    private final SchedulerProvider schedulers;

    @Inject
    InsertSubscriptionUseCase(SubscriptionDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    // Helpers -------------------------------------------------------------------------------------

    private Subscription toEntity(Subscription2 value) {
        // Copies the four string fields only; uid stays 0, so the DAO's insert has the database
        // assign a fresh key.
        final Subscription entity = new Subscription();
        entity.setId(value.getId());
        entity.setType(value.getType());
        entity.setContentId(value.getContentId());
        entity.setSubscriptionTitle(value.getSubscriptionTitle());

        return entity;
    }

    // Usage ---------------------------------------------------------------------------------------

    public Disposable insert(Subscription2 data, InsertSubscriptionCallback callback) {
        // The entity is built inside the action, so a null data throws there and reaches onError
        // just like a failed insert; disposing the returned Disposable prevents any further
        // callback.
        return Completable.fromAction(() -> dao.insert(toEntity(data)))
                          .subscribeOn(this.schedulers.subscribeScheduler())
                          .observeOn(this.schedulers.observeScheduler())
                          .subscribe(
                                  InsertCompleteAction.create(callback),
                                  InsertErrorConsumer.create(callback)
                          );
    }

    // Callback ------------------------------------------------------------------------------------

    public interface InsertSubscriptionCallback {

        void onComplete();

        void onError(Throwable throwable);

    }

}
