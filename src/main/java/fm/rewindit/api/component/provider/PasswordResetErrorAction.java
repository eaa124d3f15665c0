/*
 * Adapts a PasswordResetCallback to the two-argument consumer passed to errorHandler, and forwards
 * the code and error to onError.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.ApiError;

final class PasswordResetErrorAction implements io.reactivex.functions.BiConsumer {

    private final PasswordResetClient.PasswordResetCallback callback;

    private PasswordResetErrorAction(PasswordResetClient.PasswordResetCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.BiConsumer create(PasswordResetClient.PasswordResetCallback callback) {
        return new PasswordResetErrorAction(callback);
    }

    /**
     * code must be an Integer, which is unboxed to int, and error must be an ApiError, or the
     * casts fail.
     */
    @Override
    public void accept(Object code, Object error) {
        this.callback.onError((Integer) code, (ApiError) error);
    }
}
