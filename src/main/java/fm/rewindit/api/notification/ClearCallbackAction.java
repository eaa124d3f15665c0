package fm.rewindit.api.notification;

/**
 * Forwards a no-argument handler call to ClearNotifications.Callback.onCleared, passing no result.
 */
final class ClearCallbackAction implements c.a.d.a_2 {
    private final ClearNotifications.Callback callback;

    private ClearCallbackAction(ClearNotifications.Callback callback) {
        this.callback = callback;
    }

    static c.a.d.a_2 create(ClearNotifications.Callback callback) {
        return new ClearCallbackAction(callback);
    }

    @Override
    public void a() {
        callback.onCleared();
    }
}
