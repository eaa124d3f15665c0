/*
 * Sends the activation request on load and again on each retry event. It shows loading before
 * every call and routes the callback's outcome to the view: success hides loading and closes the
 * screen, and failure hides loading and shows the error with its request code. The token and
 * ActivationClient come from the constructor. Each call's subscription is passed to
 * addSubscription.
 */
package fm.rewindit.player.ui.app.user.activate;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.model.ActivationRequest;
import fm.rewindit.api.component.provider.ActivationClient;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class UserActivateAccountPresenter extends Presenter<UserActivateAccountView> {
    private final String activationToken;
    private final ActivationClient activationService;

    UserActivateAccountPresenter(String activationToken, ActivationClient activationService,
            SessionRepository sessionRepository) {
        super(sessionRepository);
        this.activationToken = activationToken;
        this.activationService = activationService;
    }

    /**
     * A single callback instance serves every request, first and retried alike. Both branches hide
     * loading first, so the spinner never stays up after a result.
     */
    private ActivationClient.ActivationCallback listener = new ActivationClient.ActivationCallback() {
        @Override public void onSuccess() {
            getView().hideLoading();
            getView().closeScreen();
        }

        @Override public void onError(int requestCode, ApiError error) {
            getView().hideLoading();
            getView().showError(requestCode, error);
        }
    };

    private void requestActivation() {
        getView().showLoading();
        // The auth token is read from the request runner each time a request is sent, rather than
        // stored in this presenter.
        addSubscription(activationService.activate(new ActivationRequest(activationToken),
                getRequestRunner().getAuthToken(), listener));
    }

    /**
     * The base load runs before the first activation request is sent.
     */
    @Override protected void load() {
        super.load();
        requestActivation();
    }

    @Override protected Consumer<ItemEvent> eventHandler() {
        return itemEvent -> {
            // Only the error view's retry id triggers a new request; every other event id is
            // ignored.
            switch (itemEvent.getId()) {
                case R.id.kit_adapter_error_retry:
                    requestActivation();
                    break;
            }
        };
    }
}
