/*
 * Adapts a ClearSubscriptionsUseCase.ClearCallback to an RxJava Action, so that when the clear
 * Completable finishes, onComplete is called on that callback; the constructor is private, so
 * other classes build it through create.
 */
package fm.rewindit.api.subscription2;

import io.reactivex.functions.Action;

final class ClearCallbackAction implements Action {

    private final ClearSubscriptionsUseCase.ClearCallback callback;

    private ClearCallbackAction(ClearSubscriptionsUseCase.ClearCallback callback) {
        this.callback = callback;
    }

    static Action create(ClearSubscriptionsUseCase.ClearCallback callback) {
        return new ClearCallbackAction(callback);
    }

    @Override
    public void run() {
        callback.onComplete();
    }
}
