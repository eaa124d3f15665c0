/*
 * Loads the newest page of up to 20 notifications on the io scheduler and sorts the outcome into
 * three callbacks on the main-thread scheduler: onLoaded for a non-empty list, onEmpty for an
 * empty one and onError for a failure.
 */
package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

import java.util.List;

public class NotificationListLoader {

    private final NotificationDao dao;

    private final SchedulerProvider schedulers;

    NotificationListLoader(NotificationDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    private void dispatchResult(List<Notification2> notifications,
                                Callback callback) {
        // getPage emits an empty list, not an error, for an empty table, so emptiness is decided
        // here.
        if (notifications.size() == 0) {
            callback.onEmpty();
        } else {
            callback.onLoaded(notifications);
        }
    }

    public io.reactivex.disposables.Disposable loadFirstPage(final Callback callback) {
        // Offset 0 and limit 20, which gives the newest 20 rows by timestamp.
        return dao.getPage(0, 20)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe(
                (io.reactivex.functions.Consumer<List<Notification2>>) list -> dispatchResult(list, callback),
                ListErrorConsumer.create(callback)
            );
    }

    public interface Callback {
        void onLoaded(List<Notification2> notifications);
        void onError(Throwable error);
        void onEmpty();
    }
}
