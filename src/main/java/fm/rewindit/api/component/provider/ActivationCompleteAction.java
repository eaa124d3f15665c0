/*
 * Adapts an ActivationCallback to the Action that RxJava runs when the activation Completable
 * completes; it calls onSuccess with no arguments.
 */
package fm.rewindit.api.component.provider;

final class ActivationCompleteAction implements io.reactivex.functions.Action {

    private final ActivationClient.ActivationCallback callback;

    private ActivationCompleteAction(ActivationClient.ActivationCallback callback) {
        this.callback = callback;
    }

    /**
     * create is the only way to build one, since the constructor is private.
     */
    static io.reactivex.functions.Action create(ActivationClient.ActivationCallback callback) {
        return new ActivationCompleteAction(callback);
    }

    @Override
    public void run() {
        this.callback.onSuccess();
    }
}
