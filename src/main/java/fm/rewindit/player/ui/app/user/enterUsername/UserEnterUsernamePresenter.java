/*
 * Turns a confirm event into a username update. It reads the typed name from the event's
 * UsernameInput, shows loading, and calls updateUsername with a UsernameRequest and the string
 * held since construction. On success, the returned user is logged in through the request runner,
 * and only after that does the view hide the keyboard and open the first-subscription screen. On
 * failure, loading is hidden and the base class's onError handles the error.
 */
package fm.rewindit.player.ui.app.user.enterUsername;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.model.User;
import fm.rewindit.api.model.UsernameRequest;
import fm.rewindit.api.component.provider.UsernameClient;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class UserEnterUsernamePresenter extends Presenter<UserEnterUsernameView> {
    /**
     * This field holds the string bound by the component, which the fragment reads from its token
     * argument. It is sent as updateUsername's second argument, while the typed name goes into the
     * request.
     */
    private final String username;
    private final UsernameClient enterUsernameService;

    UserEnterUsernamePresenter(String username, UsernameClient enterUsernameService, SessionRepository
            sessionRepository) {
        super(sessionRepository);
        this.username = username;
        this.enterUsernameService = enterUsernameService;
    }

    private final UsernameClient.UsernameCallback listener = new UsernameClient.UsernameCallback() {
        // Navigation waits until login completes, so the next screen sees the stored user. The
        // spinner is left as is on this path.
        @Override public void onSuccess(final User user) {
            addSubscription(getRequestRunner().login(user, () -> {
                getView().hideKeyboard();
                getView().openFirstSubscription();
            }));
        }

        @Override public void onError(int requestCode, ApiError
                error) {
            getView().hideLoading();
            // The qualified this calls the outer presenter's onError. An unqualified call would
            // reach this callback's own onError and recurse.
            UserEnterUsernamePresenter.this.onError(requestCode, error);
        }
    };

    private void requestUsername(String username) {
        getView().showLoading();
        // The parameter holds the typed name and the field holds the constructor string. Both are
        // passed, in that order of roles, to the client.
        addSubscription(enterUsernameService.updateUsername(new UsernameRequest(username), this.username, listener));
    }

    @Override protected Consumer<ItemEvent> eventHandler() {
        return itemEvent -> {
            switch (itemEvent.getId()) {
                case R.id.user_enter_username_fragment_confirm:
                    // The cast relies on the fragment attaching a UsernameInput item to the
                    // confirm id. Events with any other id are ignored.
                    requestUsername(((UsernameInput) itemEvent.getItem()).getUsername());
                    break;
            }
        };
    }
}
