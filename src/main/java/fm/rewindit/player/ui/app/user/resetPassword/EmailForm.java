/*
 * Immutable carrier for the email typed on the reset screen, read by the presenter.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

public class EmailForm {
    private final String email;

    public EmailForm(final String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
