/*
 * Picks the user screen from the session state. Logged-in users get their profile titled with the
 * username and no join item, while everyone else gets login. The join-item check runs in both
 * start and markMenuCreated because the menu may exist before or after start. Click events
 * carrying the join id open the join activity, and any other id is ignored.
 */
package fm.rewindit.player.ui.app.user;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class UserPresenter extends Presenter<UserView> {
    /**
     * Package-private; instances come from UserPresenterFactory, which passes the component's
     * shared SessionRepository.
     */
    UserPresenter(SessionRepository session) {
        super(session);
    }

    @Override
    protected void markMenuCreated() {
        super.markMenuCreated();
        if (getRequestRunner().isLoggedIn()) {
            getView().hideJoinMenu();
        }
    }

    @Override
    protected void start() {
        super.start();
        if (getRequestRunner().isLoggedIn()) {
            getView().showProfile(getRequestRunner().getUsername());
            getView().hideJoinMenu();
        } else {
            getView().showLogin();
        }
    }

    @Override
    protected io.reactivex.functions.Consumer<ItemEvent> eventHandler() {
        return item -> {
            switch (item.getId()) {
                case R.id.user_menu_join:
                    getView().openJoinActivity();
                    break;
            }
        };
    }
}
