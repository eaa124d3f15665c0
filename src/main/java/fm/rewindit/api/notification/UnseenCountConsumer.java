package fm.rewindit.api.notification;

final class UnseenCountConsumer implements c.a.d.e_2 {
    private final UnseenCounter.Callback callback;

    private UnseenCountConsumer(UnseenCounter.Callback callback) {
        this.callback = callback;
    }

    static c.a.d.e_2 create(UnseenCounter.Callback callback) {
        return new UnseenCountConsumer(callback);
    }

    @Override
    public void a(Object t) {
        // The cast unboxes an Integer. A null or any other type throws here.
        callback.onCount((int) t);
    }
}
