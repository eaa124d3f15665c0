/*
 * Raw-typed RxJava Consumer that forwards a stream error to
 * NotificationListLoader.Callback.onError.
 */
package fm.rewindit.api.notification;

final class ListErrorConsumer implements io.reactivex.functions.Consumer {
    private final NotificationListLoader.Callback callback;

    private ListErrorConsumer(NotificationListLoader.Callback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.Consumer create(NotificationListLoader.Callback callback) {
        return new ListErrorConsumer(callback);
    }

    @Override
    public void accept(Object obj) {
        // The cast expects a Throwable, which is what RxJava passes to an error consumer; any
        // other object would throw ClassCastException.
        callback.onError((Throwable) obj);
    }
}
