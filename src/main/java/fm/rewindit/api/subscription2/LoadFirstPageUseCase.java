/*
 * Loads the first page of at most 40 stored subscriptions, highest uid first, and routes the
 * outcome to exactly one of the three LoadPageCallback methods.
 */
package fm.rewindit.api.subscription2;

import android.annotation.SuppressLint;

import fm.rewindit.api.SchedulerProvider;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

import java.util.List;

public class LoadFirstPageUseCase {

    private final SubscriptionDao dao;
    private final SchedulerProvider schedulers;

    @Inject
    LoadFirstPageUseCase(SubscriptionDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    // Helpers -------------------------------------------------------------------------------------

    private void notifyResult(List<Subscription> data, LoadPageCallback callback) {
        // An empty list goes to onEmpty, so onSuccess only ever receives at least one row; for
        // example, a table with two rows gives onSuccess a list of both.
        if (data.size() == 0) {
            callback.onEmpty();
        } else {
            callback.onSuccess(data);
        }
    }

    // Usage ---------------------------------------------------------------------------------------

    @SuppressLint("CheckResult")
    public Disposable loadFirstPage(LoadPageCallback callback) {
        // Offset 0 and limit 40 pick the page with the highest uids; the query runs on the
        // subscribe scheduler, while notifyResult or the error consumer run on the observe
        // scheduler.
        return dao.findPage(0, 40)
                  .subscribeOn(schedulers.subscribeScheduler())
                  .observeOn(schedulers.observeScheduler())
                  .subscribe(
                          data -> notifyResult(data, callback),
                          LoadPageErrorConsumer.create(callback)
                  );
    }

    // Callback ------------------------------------------------------------------------------------

    public interface LoadPageCallback {

        void onEmpty();

        void onSuccess(List<Subscription> data);

        void onError(Throwable throwable);

    }

}
