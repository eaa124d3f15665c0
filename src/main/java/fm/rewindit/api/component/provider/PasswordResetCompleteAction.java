/*
 * Adapts a PasswordResetCallback to the Action that RxJava runs when the reset Completable
 * completes; it calls onSuccess with no arguments.
 */
package fm.rewindit.api.component.provider;

final class PasswordResetCompleteAction implements io.reactivex.functions.Action {

    private final PasswordResetClient.PasswordResetCallback callback;

    private PasswordResetCompleteAction(PasswordResetClient.PasswordResetCallback callback) {
        this.callback = callback;
    }

    /**
     * create is the only entry point, since the constructor is private.
     */
    static io.reactivex.functions.Action create(PasswordResetClient.PasswordResetCallback callback) {
        return new PasswordResetCompleteAction(callback);
    }

    @Override
    public void run() {
        this.callback.onSuccess();
    }
}
