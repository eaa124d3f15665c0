package fm.rewindit.api.component.provider;

import fm.rewindit.api.model.User;

final class PasswordChangeSuccessAction implements c.a.d.e_2 {

    private final PasswordChangeClient.PasswordChangeCallback callback;

    private PasswordChangeSuccessAction(PasswordChangeClient.PasswordChangeCallback callback) {
        this.callback = callback;
    }

    static c.a.d.e_2 create(PasswordChangeClient.PasswordChangeCallback callback) {
        return new PasswordChangeSuccessAction(callback);
    }

    /**
     * The value must be a User. Any other type throws ClassCastException before onSuccess runs.
     */
    @Override
    public void a(Object user) {
        this.callback.onSuccess((User) user);
    }
}
