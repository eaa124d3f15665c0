/*
 * Handles the confirm click on the reset screen by sending the entered email as an EmailRequest to
 * the PasswordResetClient, with loading shown until a callback arrives. Success shows a sent
 * message, clears the email and hides the keyboard; an error shows the error but keeps the text
 * for another try.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.component.provider.PasswordResetClient;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.model.EmailRequest;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class UserResetPasswordPresenter extends Presenter<ResetPasswordView> {

    private final PasswordResetClient useCase;
    private PasswordResetClient.PasswordResetCallback listener = new PasswordResetClient.PasswordResetCallback() {
        @Override
        public void onSuccess() {
            getView().hideLoading();
            getView().showMessage(getView().getViewContext().getString(R.string.user_reset_password_sent_title),
                    getView().getViewContext().getString(R.string.user_reset_password_sent_body));
            getView().clearFields();
            getView().hideKeyboard();
        }

        @Override
        public void onError(final int errorCode, ApiError error) {
            getView().hideLoading();
            getView().showError(error);
        }
    };

    UserResetPasswordPresenter(final PasswordResetClient useCase, final SessionRepository localStore) {
        super(localStore);
        this.useCase = useCase;
    }

    @Override
    protected io.reactivex.functions.Consumer<ItemEvent> eventHandler() {
        return event -> {
            switch (event.getId()) {
                // The email is sent as typed, so an empty field still starts a request; other
                // event ids are ignored.
                case R.id.user_reset_password_activity_button:
                    requestReset(((EmailForm) event.getItem()).getEmail());
                    break;
            }
        };
    }

    private void requestReset(final String email) {
        getView().showLoading();

        // The request is registered through addSubscription, and the single shared listener
        // handles its reply.
        addSubscription(useCase.reset(new EmailRequest(email), listener));
    }
}
