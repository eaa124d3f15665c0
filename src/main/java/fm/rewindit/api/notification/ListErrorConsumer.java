package fm.rewindit.api.notification;

final class ListErrorConsumer implements c.a.d.e_2 {
    private final NotificationListLoader.Callback callback;

    private ListErrorConsumer(NotificationListLoader.Callback callback) {
        this.callback = callback;
    }

    static c.a.d.e_2 create(NotificationListLoader.Callback callback) {
        return new ListErrorConsumer(callback);
    }

    @Override
    public void a(Object obj) {
        // The cast throws ClassCastException if this receives anything other than a Throwable.
        callback.onError((Throwable) obj);
    }
}
