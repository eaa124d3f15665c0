/*
 * Saves a notification by its content key. It first looks up a stored row with the same contentId
 * and type, then either rewrites that row or inserts a new one. The lookup and the write both run
 * on the background scheduler, and Callback fires there too, not on the main thread. upsert
 * returns a CompositeDisposable that also collects the follow-up write, so disposing it cancels
 * whichever step is still pending.
 */
package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

public class NotificationUpserter {

    private final NotificationDao dao;

    private final SchedulerProvider schedulers;

    NotificationUpserter(NotificationDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    private io.reactivex.disposables.Disposable updateExisting(final Notification2 notification,
                             final Callback callback) {
        // Keeps the stored row but replaces its title and body, stamps the current time and clears
        // seen, so a changed notification counts as unseen and moves to the top of getPage; the
        // incoming object's own timestamp and seen values are ignored here.
        return io.reactivex.Completable.fromAction(() -> dao.updateContent(
            notification.getTitle(),
            notification.getBody(),
            System.currentTimeMillis(),
            false,
            notification.getContentId(),
            notification.getType()
        )).subscribeOn(schedulers.background())
            .observeOn(schedulers.background())
            .subscribe(() -> callback.onSaved(notification), e -> callback.onFailed(notification));
    }

    private io.reactivex.disposables.Disposable insertNew(final Notification2 notification,
                        final Callback callback) {
        // Stores the object as given, including its own timestamp and seen flag; a uid of 0 is
        // bound as NULL by the DAO.
        return io.reactivex.Completable.fromAction(() -> dao.insert(notification))
            .subscribeOn(schedulers.background())
            .observeOn(schedulers.background())
            .subscribe(() -> callback.onSaved(notification), e -> callback.onFailed(notification));
    }

    // Updates the stored row with the same contentId and type, or inserts a new one if none exists.
    public io.reactivex.disposables.Disposable upsert(final Notification2 notification,
                    final Callback callback) {
        // The write starts inside the lookup's callbacks, so it joins this same composite; if the
        // composite is already disposed by then, RxJava disposes the added write at once.
        final io.reactivex.disposables.CompositeDisposable composite = new io.reactivex.disposables.CompositeDisposable();
        composite.add(
            dao.findByContentIdAndType(notification.getContentId(), notification.getType())
                .subscribeOn(schedulers.background())
                .observeOn(schedulers.background())
                .subscribe(
                    existing -> composite.add(updateExisting(notification, callback)),
                    e -> callback.onFailed(notification),
                    () -> composite.add(insertNew(notification, callback))
                )
        );
        return composite;
    }

    public interface Callback {
        void onSaved(Notification2 notification);
        void onFailed(Notification2 notification);
    }
}
