/*
 * Turns the join form into a sign-up request and, on success, logs the new user in and moves on to
 * picking first subscriptions. The join event carries a RegistrationForm. register shows loading,
 * hashes the password, adds the device value and the Firebase token, and sends the request. On
 * success, login runs, and its callback hides loading and the keyboard, opens the next screen and
 * closes this one. On error, loading is hidden and the error is shown.
 */
package fm.rewindit.player.ui.app.user.join;

import io.reactivex.functions.Consumer;

import com.google.firebase.iid.FirebaseInstanceId;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.model.SignUpRequest;
import fm.rewindit.api.model.User;
import fm.rewindit.api.component.provider.SignUp;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.R;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.inject.UniqueId;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class UserJoinPresenter extends Presenter<UserJoinView> {

    private final SignUp.Callback listener = new SignUp.Callback() {
        @Override
        public void onSuccess(User user) {
            // The view steps run only inside the login callback, so the next screen opens after
            // login reports back.
            addSubscription(getRequestRunner().login(user, () -> {
                getView().hideLoading();
                getView().hideKeyboard();
                getView().openFirstSubscription();
                getView().closeScreen();
            }));
        }

        @Override
        public void onError(int requestId, ApiError error) {
            getView().hideLoading();
            getView().showError(error);
        }
    };
    private final Hasher passwordHasher;
    private final UniqueId deviceInfo;
    private final SignUp registrationApi;

    UserJoinPresenter(SessionRepository sessionRepository, Hasher passwordHasher, UniqueId deviceInfo, SignUp registrationApi) {
        super(sessionRepository);
        this.passwordHasher = passwordHasher;
        this.deviceInfo = deviceInfo;
        this.registrationApi = registrationApi;
    }

    private void register(String email, String username, String password) {
        getView().showLoading();
        // The constructor takes username before email, the reverse of register's parameter order,
        // followed by the hashed password, the device value and the token.
        SignUpRequest registrationRequest = new SignUpRequest(
                username,
                email,
                passwordHasher.hash(password),
                deviceInfo.getValue(),
                FirebaseInstanceId.getInstance().getToken());
        addSubscription(registrationApi.signUp(registrationRequest, listener));
    }

    @Override
    protected Consumer<ItemEvent> eventHandler() {
        return event -> {
            switch (event.getId()) {
                case R.id.user_join_activity_join: {
                    // The join button's supplier yields a RegistrationForm, so the cast holds for
                    // this id; any other id is ignored.
                    RegistrationForm registrationForm = (RegistrationForm) event.getItem();
                    register(
                            registrationForm.getEmail(),
                            registrationForm.getUsername(),
                            registrationForm.getPassword());
                    break;
                }
                default:
                    break;
            }
        };
    }

}
