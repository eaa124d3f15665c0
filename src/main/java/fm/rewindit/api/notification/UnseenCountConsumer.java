/*
 * Raw-typed RxJava Consumer that hands the emitted unseen count to UnseenCounter.Callback.onCount.
 */
package fm.rewindit.api.notification;

final class UnseenCountConsumer implements io.reactivex.functions.Consumer {
    private final UnseenCounter.Callback callback;

    private UnseenCountConsumer(UnseenCounter.Callback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.Consumer create(UnseenCounter.Callback callback) {
        return new UnseenCountConsumer(callback);
    }

    @Override
    public void accept(Object t) {
        // Casting an Object to int goes through Integer and unboxes it; any other type throws
        // ClassCastException, and null throws NullPointerException.
        callback.onCount((int) t);
    }
}
