/*
 * Action that calls the argument-less onError of a LoadSubscriptionCallback;
 * LoadSubscriptionUseCase registers it as the Maybe's completion handler, so it fires when the
 * lookup finds no row.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.subscription2.LoadSubscriptionUseCase.LoadSubscriptionCallback;
import io.reactivex.functions.Action;

final class LoadErrorAction implements Action {

    private final LoadSubscriptionCallback callback;

    private LoadErrorAction(LoadSubscriptionCallback callback) {
        this.callback = callback;
    }

    static Action create(LoadSubscriptionCallback callback) {
        return new LoadErrorAction(callback);
    }

    @Override
    public void run() {
        callback.onError();
    }

}
