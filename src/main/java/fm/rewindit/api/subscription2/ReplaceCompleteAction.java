/*
 * Action that calls ReplaceSubscriptionsCallback.onComplete when the replace Completable finishes;
 * the use case's error handler calls the same method, so this is one of the two paths that reach
 * it.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCase.ReplaceSubscriptionsCallback;
import io.reactivex.functions.Action;

final class ReplaceCompleteAction implements Action {

    private final ReplaceSubscriptionsCallback callback;

    private ReplaceCompleteAction(ReplaceSubscriptionsCallback callback) {
        this.callback = callback;
    }

    static Action create(ReplaceSubscriptionsCallback callback) {
        return new ReplaceCompleteAction(callback);
    }

    @Override
    public void run() {
        callback.onComplete();
    }
}
