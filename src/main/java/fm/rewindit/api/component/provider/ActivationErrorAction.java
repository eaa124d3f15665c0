/*
 * Adapts an ActivationCallback to the two-argument consumer passed to errorHandler, and forwards
 * the code and error to onError.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.ApiError;

final class ActivationErrorAction implements io.reactivex.functions.BiConsumer {

    private final ActivationClient.ActivationCallback callback;

    private ActivationErrorAction(ActivationClient.ActivationCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.BiConsumer create(ActivationClient.ActivationCallback callback) {
        return new ActivationErrorAction(callback);
    }

    /**
     * The arguments arrive untyped: code must be an Integer, which is unboxed to int, and error
     * must be an ApiError, or the casts throw.
     */
    @Override
    public void accept(Object code, Object error) {
        this.callback.onError((Integer) code, (ApiError) error);
    }
}
