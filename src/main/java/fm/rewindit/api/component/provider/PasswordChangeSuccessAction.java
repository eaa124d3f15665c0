/*
 * Adapts a PasswordChangeCallback to the success consumer of the password-update Single, and
 * passes the returned user on.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.model.User;

final class PasswordChangeSuccessAction implements io.reactivex.functions.Consumer {

    private final PasswordChangeClient.PasswordChangeCallback callback;

    private PasswordChangeSuccessAction(PasswordChangeClient.PasswordChangeCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.Consumer create(PasswordChangeClient.PasswordChangeCallback callback) {
        return new PasswordChangeSuccessAction(callback);
    }

    /**
     * The raw Consumer receives the Single's value as an Object, which is cast to User before
     * onSuccess.
     */
    @Override
    public void accept(Object user) {
        this.callback.onSuccess((User) user);
    }
}
