/*
 * Consumer that hands the Throwable of a failed per-contentId delete unchanged to
 * UnsubscribeCallback.onError; paired with UnsubscribeCompleteAction, it ensures exactly one
 * callback method runs.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.subscription2.UnsubscribeUseCase.UnsubscribeCallback;
import io.reactivex.functions.Consumer;

final class UnsubscribeErrorConsumer implements Consumer<Throwable> {

    private final UnsubscribeCallback callback;

    private UnsubscribeErrorConsumer(UnsubscribeCallback callback) {
        this.callback = callback;
    }

    static Consumer<Throwable> create(UnsubscribeCallback callback) {
        return new UnsubscribeErrorConsumer(callback);
    }

    @Override
    public void accept(Throwable throwable) {
        callback.onError(throwable);
    }
}
