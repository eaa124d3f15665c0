/*
 * Adapts a ClearNotifications.Callback to an RxJava Action, so a finished clear stream can report
 * back through onCleared.
 */
package fm.rewindit.api.notification;

final class ClearCallbackAction implements io.reactivex.functions.Action {
    private final ClearNotifications.Callback callback;

    private ClearCallbackAction(ClearNotifications.Callback callback) {
        this.callback = callback;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    static io.reactivex.functions.Action create(ClearNotifications.Callback callback) {
        return new ClearCallbackAction(callback);
    }

    @Override
    public void run() {
        callback.onCleared();
    }
}
