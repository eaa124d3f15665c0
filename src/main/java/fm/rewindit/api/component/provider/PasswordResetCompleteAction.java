package fm.rewindit.api.component.provider;

final class PasswordResetCompleteAction implements c.a.d.a_2 {

    private final PasswordResetClient.PasswordResetCallback callback;

    private PasswordResetCompleteAction(PasswordResetClient.PasswordResetCallback callback) {
        this.callback = callback;
    }

    static c.a.d.a_2 create(PasswordResetClient.PasswordResetCallback callback) {
        return new PasswordResetCompleteAction(callback);
    }

    /**
     * Forwards completion to onSuccess; the reset call carries no value to pass on.
     */
    @Override
    public void a() {
        this.callback.onSuccess();
    }
}
