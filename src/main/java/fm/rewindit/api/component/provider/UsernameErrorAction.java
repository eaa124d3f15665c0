/*
 * Adapts a UsernameCallback to the two-argument consumer handed to errorHandler, and forwards each
 * failure to onError.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.ApiError;

final class UsernameErrorAction implements io.reactivex.functions.BiConsumer {

    private final UsernameClient.UsernameCallback callback;

    private UsernameErrorAction(UsernameClient.UsernameCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.BiConsumer create(UsernameClient.UsernameCallback callback) {
        return new UsernameErrorAction(callback);
    }

    /**
     * code must be an Integer, unboxed to int, and error an ApiError. Other types make the casts
     * throw.
     */
    @Override
    public void accept(Object code, Object error) {
        this.callback.onError((Integer) code, (ApiError) error);
    }
}
