/*
 * Action that calls UnsubscribeCallback.onComplete when the delete Completable finishes without
 * error; other classes obtain it only through create.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.subscription2.UnsubscribeUseCase.UnsubscribeCallback;
import io.reactivex.functions.Action;

final class UnsubscribeCompleteAction implements Action {

    private final UnsubscribeCallback callback;

    private UnsubscribeCompleteAction(UnsubscribeCallback callback) {
        this.callback = callback;
    }

    static Action create(UnsubscribeCallback callback) {
        return new UnsubscribeCompleteAction(callback);
    }

    @Override
    public void run() {
        callback.onComplete();
    }

}
