/*
 * Runs the account link request for the link screen: load and every retry event call linkAccount,
 * which shows loading and registers the linker subscription. The shared loadCallback ends either
 * path by hiding loading and then either opening the user screen or showing the error.
 */
package fm.rewindit.player.ui.app.user.linkWithFacebook;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.model.FacebookLinkRequest;
import fm.rewindit.api.component.provider.FacebookLinker;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class UserLinkWithFacebookPresenter extends Presenter<UserLinkWithFacebookView> {

    private final FacebookLinker service;
    private final String linkToken;
    /**
     * One callback instance serves every attempt, so retries report through the same handlers.
     */
    private final FacebookLinker.Callback loadCallback = new FacebookLinker.Callback() {
        @Override
        public void onSuccess() {
            getView().hideLoading();
            getView().openUserScreen();
        }

        @Override
        public void onError(int requestType, ApiError reason) {
            getView().hideLoading();
            getView().showError(requestType, reason);
        }
    };

    UserLinkWithFacebookPresenter(String linkToken, FacebookLinker service, SessionRepository api) {
        super(api);
        this.linkToken = linkToken;
        this.service = service;
    }

    private void linkAccount() {
        getView().showLoading();
        // The token given at construction is reused unchanged for each retry.
        addSubscription(service.linkFacebook(new FacebookLinkRequest(linkToken), loadCallback));
    }

    @Override
    protected void load() {
        super.load();
        linkAccount();
    }

    @Override
    protected Consumer<ItemEvent> eventHandler() {
        return (event) -> {
            // Only the retry id is handled; any other event id is ignored.
            switch (event.getId()) {
                case R.id.kit_adapter_error_retry:
                    linkAccount();
                    break;
            }
        };
    }

}
