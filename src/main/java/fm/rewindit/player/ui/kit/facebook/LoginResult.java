/*
 * Wraps the outcome of one Facebook login as one of three states, chosen by which of two fields is
 * set. Success alone means SUCCESS, error alone means FAILED, and neither means CANCELLED. The
 * SDK's class with the same simple name is always written fully qualified here.
 */
package fm.rewindit.player.ui.kit.facebook;

import com.facebook.FacebookException;

public class LoginResult {
    public enum LoginStatus {
        SUCCESS,
        FAILED,
        CANCELLED
    }

    public static class LoginError {
        private final FacebookException error;

        LoginError(final FacebookException error) {
            this.error = error;
        }
    }

    public static class LoginSuccess {
        private final com.facebook.login.LoginResult result;

        LoginSuccess(final com.facebook.login.LoginResult result) {
            this.result = result;
        }

        public com.facebook.login.LoginResult getResult() {
            return result;
        }
    }

    private final LoginError error;
    private final LoginSuccess success;

    LoginResult() {
        this(null, null);
    }

    LoginResult(final FacebookException error) {
        this(null, new LoginError(error));
    }

    LoginResult(final com.facebook.login.LoginResult result) {
        this(new LoginSuccess(result), null);
    }

    private LoginResult(final LoginSuccess success, final LoginError error) {
        this.success = success;
        this.error = error;
    }

    /**
     * Null unless getStatus() is SUCCESS.
     */
    public LoginSuccess getSuccess() {
        return success;
    }

    /**
     * Success is checked first, though the constructors never set both fields.
     */
    public LoginStatus getStatus() {
        return success != null ? LoginStatus.SUCCESS : error != null ? LoginStatus.FAILED : LoginStatus.CANCELLED;
    }
}
