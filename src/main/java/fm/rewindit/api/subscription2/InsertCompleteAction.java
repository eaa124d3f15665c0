/*
 * Action that forwards completion of the insert Completable to
 * InsertSubscriptionCallback.onComplete; the private constructor leaves create as the way other
 * classes obtain one.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.subscription2.InsertSubscriptionUseCase.InsertSubscriptionCallback;
import io.reactivex.functions.Action;

final class InsertCompleteAction implements Action {

    private final InsertSubscriptionCallback callback;

    private InsertCompleteAction(InsertSubscriptionCallback callback) {
        this.callback = callback;
    }

    static Action create(InsertSubscriptionCallback callback) {
        return new InsertCompleteAction(callback);
    }

    @Override
    public void run() {
        callback.onComplete();
    }
}
