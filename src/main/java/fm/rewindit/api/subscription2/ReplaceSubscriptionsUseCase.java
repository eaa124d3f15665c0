/*
 * Converts a list of Subscription2 values into entities and hands them to dao.replaceAll in one
 * background action. The callback has only onComplete and receives it once the action ends,
 * whatever the outcome, so it signals only that the work is over.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.subscription3.Subscription2;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

import java.util.List;

/**
 * Replaces every stored row with a list of Subscription2 values. Callbacks arrive on
 * the observe scheduler.
 */
public class ReplaceSubscriptionsUseCase {

    private final SubscriptionDao dao;
    private final SchedulerProvider schedulers;

    @Inject
    ReplaceSubscriptionsUseCase(SubscriptionDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    // Helpers -------------------------------------------------------------------------------------

    private Subscription[] toEntities(List<Subscription2> data) {
        // The array length equals the list size, so an empty list yields an empty array and
        // replaceAll then just deletes every row; a null list throws here, inside the action, and
        // ends in onComplete.
        final Subscription[] entities = new Subscription[data.size()];

        // Element i of the list becomes entities[i], with the same four string fields copied as in
        // the single insert path.
        for (int i = 0; i < entities.length; i++) {
            // uid stays 0, and the insert turns 0 into NULL so each row receives a new uid.
            Subscription entity = new Subscription();
            entity.setId(data.get(i).getId());
            entity.setType(data.get(i).getType());
            entity.setContentId(data.get(i).getContentId());
            entity.setSubscriptionTitle(data.get(i).getSubscriptionTitle());

            entities[i] = entity;
        }

        return entities;
    }

    // Usage ---------------------------------------------------------------------------------------

    public Disposable replace(List<Subscription2> data, ReplaceSubscriptionsCallback callback) {
        // Errors are reported as completion as well
        return Completable.fromAction(() -> dao.replaceAll(toEntities(data)))
                          .subscribeOn(this.schedulers.subscribeScheduler())
                          .observeOn(this.schedulers.observeScheduler())
                          .subscribe(
                                  ReplaceCompleteAction.create(callback),
                                  throwable -> callback.onComplete()
                          );
    }

    // Callback ------------------------------------------------------------------------------------

    public interface ReplaceSubscriptionsCallback {

        /**
         * Called both when the replacement commits and when it throws, for example because of a
         * database exception that rolls it back.
         */
        void onComplete();

    }

}
