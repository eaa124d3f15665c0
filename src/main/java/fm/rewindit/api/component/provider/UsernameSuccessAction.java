package fm.rewindit.api.component.provider;

import fm.rewindit.api.model.User;

final class UsernameSuccessAction implements c.a.d.e_2 {

    private final UsernameClient.UsernameCallback callback;

    private UsernameSuccessAction(UsernameClient.UsernameCallback callback) {
        this.callback = callback;
    }

    static c.a.d.e_2 create(UsernameClient.UsernameCallback callback) {
        return new UsernameSuccessAction(callback);
    }

    /**
     * The value must be a User, or a ClassCastException is thrown before onSuccess runs.
     */
    @Override
    public void a(Object user) {
        this.callback.onSuccess((User) user);
    }
}
