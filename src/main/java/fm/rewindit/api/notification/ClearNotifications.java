package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

public class ClearNotifications {
    private final NotificationDao dao;

    private final SchedulerProvider schedulers;

    ClearNotifications(NotificationDao dao, SchedulerProvider schedulers) {
        this.dao = dao;
        this.schedulers = schedulers;
    }

    /**
     * Both handlers end in onCleared, so the callback gets the same call whichever one runs.
     * deleteAll itself runs only when the action is called.
     */
    public c.a.b.b_2 clearAllNotifications(final Callback callback) {
        return c.a.b_2.a(DeleteAllAction.create(dao))
            .b(schedulers.io())
            .a(schedulers.mainThread())
            .a(ClearCallbackAction.create(callback), e -> callback.onCleared());
    }

    public interface Callback {
        void onCleared();
    }
}
