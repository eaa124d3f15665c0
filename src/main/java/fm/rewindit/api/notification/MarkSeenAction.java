/*
 * Adapts MarkSeenUseCase.Callback to an RxJava Action, calling onMarked once the seen-flag update
 * completes.
 */
package fm.rewindit.api.notification;

final class MarkSeenAction implements io.reactivex.functions.Action {

    private final MarkSeenUseCase.Callback callback;

    private MarkSeenAction(MarkSeenUseCase.Callback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.Action create(MarkSeenUseCase.Callback callback) {
        return new MarkSeenAction(callback);
    }

    @Override
    public void run() {
        callback.onMarked();
    }
}
