/*
 * Handles the confirm click on the change-password screen. When both passwords match, it sends the
 * UniqueId value, the hashed password and the reset token to the PasswordChangeClient, and the
 * callback updates the view. On success the returned User is logged in through the request runner
 * and the screen closes; on error the view shows the error and empties the fields. Each request is
 * registered with addSubscription.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.component.provider.PasswordChangeClient;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.model.PasswordCredentials;
import fm.rewindit.api.model.User;
import fm.rewindit.player.R;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.inject.UniqueId;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class UserChangePasswordPresenter extends Presenter<ChangePasswordView> {

    private final Hasher passwordEncoder;
    private final PasswordChangeClient apiService;
    private final String token;
    private final UniqueId userRepository;
    /**
     * One callback object is shared by every changePassword request this presenter sends.
     */
    private PasswordChangeClient.PasswordChangeCallback listener = new PasswordChangeClient.PasswordChangeCallback() {
        @Override public void onSuccess(final User value) {
            // Loading stays visible until login completes; only then is the spinner hidden and the
            // screen closed.
            addSubscription(getRequestRunner().login(value, () -> {
                getView().hideLoading();
                getView().closeScreen();
            }));
        }

        @Override public void onError(final int errorCode, ApiError error) {
            getView().hideLoading();
            getView().showError(error);
            // Both inputs are emptied after a failure, so the user types the pair again.
            getView().clearFields();
        }
    };

    UserChangePasswordPresenter(String token,
                                final SessionRepository localStore,
                                final Hasher passwordEncoder,
                                final UniqueId userRepository,
                                final PasswordChangeClient apiService) {
        super(localStore);
        this.token = token;
        this.passwordEncoder = passwordEncoder;
        this.userRepository = userRepository;
        this.apiService = apiService;
    }

    @Override
    protected io.reactivex.functions.Consumer<ItemEvent> eventHandler() {
        // Events with any other id fall through the switch and are ignored.
        return event -> {
            switch (event.getId()) {
                case R.id.user_change_password_activity_button:
                    PasswordForm form = (PasswordForm) event.getItem();
                    submitPasswords(form.getPassword(), form.getConfirmPassword());
                   break;
            }
        };
    }

    private void submitPasswords(String password, String confirmPassword) {
        // The comparison is exact and case-sensitive: "abc" and "abc " differ and show the
        // mismatch message without sending a request, while two matching empty passwords are sent.
        if(password.equals(confirmPassword)) {
            getView().showLoading();

            // sends the hashed password together with the unique id and the reset token
            PasswordCredentials passwordCredentials = new PasswordCredentials(userRepository.getValue()
                                                                             ,passwordEncoder.hash(password)
                                                                             ,token);
            addSubscription(apiService.changePassword(passwordCredentials, listener));
        } else {
            getView().showMessage(getView().getViewContext().getString(R.string.app_error_title),
                    getView().getViewContext().getString(R.string.user_change_password_invalid_match));
        }
    }
}
