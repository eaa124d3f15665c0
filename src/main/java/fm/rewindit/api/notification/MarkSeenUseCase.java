/*
 * Flags every stored notification with a given contentId and type as seen, on the io scheduler,
 * and reports back on the main-thread scheduler.
 */
package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

public class MarkSeenUseCase {
    private final NotificationDao dao;

    private final SchedulerProvider schedulers;

    public MarkSeenUseCase(NotificationDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    public io.reactivex.disposables.Disposable markSeen(final String contentId,
                      final String type,
                      final Callback callback) {
        // subscribeOn still moves the update to io even though it follows observeOn; onMarked
        // fires on success and on error, and also when no row matched.
        return io.reactivex.Completable.fromAction(() -> dao.updateSeen(true, contentId, type))
            .observeOn(schedulers.mainThread())
            .subscribeOn(schedulers.io())
            .subscribe(MarkSeenAction.create(callback), e -> callback.onMarked());
    }

    public interface Callback {
        void onMarked();
    }
}
