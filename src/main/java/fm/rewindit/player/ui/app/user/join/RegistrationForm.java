package fm.rewindit.player.ui.app.user.join;

/**
 * Created by UserJoinActivity's supplier on each click. It holds the field text untrimmed.
 */
public class RegistrationForm {
    private final String email;
    private final String username;
    private final String password;

    public RegistrationForm(final String email, final String username, final String password) {
        this.email = email;
        this.username = username;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
