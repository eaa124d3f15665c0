package fm.rewindit.api.component.provider;

/**
 * Turns a completion signal into ActivationCallback.onSuccess; no result value is carried.
 */
final class ActivationCompleteAction implements c.a.d.a_2 {

    private final ActivationClient.ActivationCallback callback;

    private ActivationCompleteAction(ActivationClient.ActivationCallback callback) {
        this.callback = callback;
    }

    static c.a.d.a_2 create(ActivationClient.ActivationCallback callback) {
        return new ActivationCompleteAction(callback);
    }

    @Override
    public void a() {
        this.callback.onSuccess();
    }
}
