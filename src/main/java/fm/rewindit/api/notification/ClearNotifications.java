/*
 * Deletes every stored notification on the io scheduler and reports back through Callback on the
 * main-thread scheduler.
 */
package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

public class ClearNotifications {
    private final NotificationDao dao;

    private final SchedulerProvider schedulers;

    ClearNotifications(NotificationDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    public io.reactivex.disposables.Disposable clearAllNotifications(final Callback callback) {
        // onCleared fires on completion and on error alike, so the caller learns only that the
        // attempt ended; the returned Disposable stops the callback if disposed first.
        return io.reactivex.Completable.fromAction(DeleteAllAction.create(dao))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe(ClearCallbackAction.create(callback), e -> callback.onCleared());
    }

    public interface Callback {
        void onCleared();
    }
}
