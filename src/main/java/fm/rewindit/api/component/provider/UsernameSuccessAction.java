/*
 * Adapts a UsernameCallback to the success consumer of the username-change Single.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.model.User;

final class UsernameSuccessAction implements io.reactivex.functions.Consumer {

    private final UsernameClient.UsernameCallback callback;

    private UsernameSuccessAction(UsernameClient.UsernameCallback callback) {
        this.callback = callback;
    }

    static io.reactivex.functions.Consumer create(UsernameClient.UsernameCallback callback) {
        return new UsernameSuccessAction(callback);
    }

    /**
     * The raw Consumer receives the emitted value as an Object, which is cast to User before
     * onSuccess.
     */
    @Override
    public void accept(Object user) {
        this.callback.onSuccess((User) user);
    }
}
