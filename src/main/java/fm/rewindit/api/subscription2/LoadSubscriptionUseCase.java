/*
 * Checks whether a subscription row exists for a contentId and answers through a callback without
 * payload: onSuccess when a row is found, onError in every other case.
 */
package fm.rewindit.api.subscription2;

import android.annotation.SuppressLint;

import fm.rewindit.api.SchedulerProvider;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

public class LoadSubscriptionUseCase {

    private final SubscriptionDao dao;
    private final SchedulerProvider schedulers;

    @Inject
    LoadSubscriptionUseCase(SubscriptionDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    /**
     * The lookup runs on the subscribe scheduler and the callback on the observe scheduler; the
     * found row itself is discarded, since only its presence matters to onSuccess.
     */
    @SuppressLint("CheckResult")
    public Disposable load(String contentId, LoadSubscriptionCallback callback) {
        // onError is also called when no subscription was found
        return dao.findByContentId(contentId)
                  .subscribeOn(schedulers.subscribeScheduler())
                  .observeOn(schedulers.observeScheduler())
                  .subscribe(
                          subscription -> callback.onSuccess(),
                          throwable -> callback.onError(),
                          LoadErrorAction.create(callback)
                  );
    }

    public interface LoadSubscriptionCallback {

        void onSuccess();

        void onError();

    }

}
