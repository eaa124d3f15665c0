package fm.rewindit.player.ui.app.user.resetPassword;

/**
 * Created by UserChangePasswordActivity's supplier on each click. It holds the field text untrimmed.
 */
public class PasswordForm {
    private final String password;
    private final String confirmPassword;

    public PasswordForm(final String password, final String confirmPassword) {
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }
}
