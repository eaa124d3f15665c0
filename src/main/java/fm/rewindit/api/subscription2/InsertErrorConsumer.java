/*
 * Consumer that passes the Throwable from a failed insert unchanged to
 * InsertSubscriptionCallback.onError; InsertSubscriptionUseCase pairs it with
 * InsertCompleteAction, so exactly one of the two callback methods runs.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.subscription2.InsertSubscriptionUseCase.InsertSubscriptionCallback;
import io.reactivex.functions.Consumer;

final class InsertErrorConsumer implements Consumer<Throwable> {

    private final InsertSubscriptionCallback callback;

    private InsertErrorConsumer(InsertSubscriptionCallback callback) {
        this.callback = callback;
    }

    static Consumer<Throwable> create(InsertSubscriptionCallback callback) {
        return new InsertErrorConsumer(callback);
    }

    @Override
    public void accept(Throwable throwable) {
        callback.onError(throwable);
    }
}
