/*
 * Consumer that hands a failure of the first-page query, such as a database exception, unchanged
 * to LoadPageCallback.onError; other classes obtain it through create.
 */
package fm.rewindit.api.subscription2;

import fm.rewindit.api.subscription2.LoadFirstPageUseCase.LoadPageCallback;
import io.reactivex.functions.Consumer;

final class LoadPageErrorConsumer implements Consumer<Throwable> {

    private final LoadPageCallback callback;

    private LoadPageErrorConsumer(LoadPageCallback callback) {
        this.callback = callback;
    }

    static Consumer<Throwable> create(LoadPageCallback callback) {
        return new LoadPageErrorConsumer(callback);
    }

    @Override
    public void accept(Throwable throwable) {
        callback.onError(throwable);
    }
}
