/*
 * Counts notifications not yet seen, once per call, on the io scheduler and delivers the number on
 * the main-thread scheduler.
 */
package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

public class UnseenCounter {

    private final NotificationDao dao;

    private final SchedulerProvider schedulers;

    UnseenCounter(NotificationDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    public io.reactivex.disposables.Disposable observeUnseenCount(final Callback callback) {
        // The Single emits one count and ends, so later changes need a fresh call; a failed query
        // is reported as a count of 0.
        return io.reactivex.Single.fromCallable(UnseenCountCallable.create(dao))
            .observeOn(schedulers.mainThread())
            .subscribeOn(schedulers.io())
            .subscribe(UnseenCountConsumer.create(callback), e -> callback.onCount(0));
    }

    public interface Callback {
        void onCount(int count);
    }
}
