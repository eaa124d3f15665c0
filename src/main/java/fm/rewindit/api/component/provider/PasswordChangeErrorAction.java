/*
 * Adapts a PasswordChangeCallback to the two-argument consumer that errorHandler receives, and
 * forwards each failure to onError.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.ApiError;

final class PasswordChangeErrorAction implements io.reactivex.functions.BiConsumer {

    private final PasswordChangeClient.PasswordChangeCallback callback;

    private PasswordChangeErrorAction(PasswordChangeClient.PasswordChangeCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.BiConsumer create(PasswordChangeClient.PasswordChangeCallback callback) {
        return new PasswordChangeErrorAction(callback);
    }

    /**
     * code must arrive as an Integer and error as an ApiError. Any other runtime type makes the
     * cast throw ClassCastException.
     */
    @Override
    public void accept(Object code, Object error) {
        this.callback.onError((Integer) code, (ApiError) error);
    }
}
