/*
 * Loads the first page of categories into the view and saves the user's picks as subscriptions.
 * load runs the base load and then one page request; each page goes to showSubscriptions and each
 * failure to showError. The done event carries a SelectedSubscriptions. Saving shows loading and
 * subscribes with the request runner's auth token. On success it closes the screen; on error it
 * hides loading and shows the error.
 */
package fm.rewindit.player.ui.app.user.join;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.category.service.CategoryLoader;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.subscription3.Subscription2;
import fm.rewindit.api.subscription.CategorySubscriber;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

import java.util.List;

public class UserFirstSubscriptionPresenter extends Presenter<UserFirstSubscriptionView> {

    private final CategoryLoader subscriptionLoader;
    private final CategorySubscriber subscriptionSaver;

    private CategoryLoader.Callback subscriptionLoadListener = new CategoryLoader.Callback() {
        @Override
        public void onPage(List<Category> item, CategoryLoader.Page page) {
            // Forwards each delivered page unchanged; the view appends it to the adapter.
            getView().showSubscriptions(item);
        }

        @Override
        public void onLastPage() {

        }

        @Override
        public void onFailure(int requestId, ApiError error) {
            getView().showError(requestId, error);
        }
    };

    private CategorySubscriber.CategoryListener subscriptionSaveListener = new CategorySubscriber.CategoryListener() {
        @Override
        public void onItem(int requestId, ApiError error) {
            // Loading is hidden first, so the list is visible again and the user can press done
            // once more.
            getView().hideLoading();
            getView().showError(error);
        }

        @Override
        public void onItems(List<Subscription2> items) {
            // The returned subscriptions are not read; success only ends the screen.
            getView().closeScreen();
        }
    };

    UserFirstSubscriptionPresenter(CategoryLoader subscriptionLoader, CategorySubscriber subscriptionSaver, SessionRepository sessionRepository) {
        super(sessionRepository);
        this.subscriptionLoader = subscriptionLoader;
        this.subscriptionSaver = subscriptionSaver;
    }

    @Override
    protected Consumer<ItemEvent> eventHandler() {
        return event -> {
            switch (event.getId()) {
                case R.id.user_first_subscription_done: {
                    // The cast holds because the activity's done item supplies a
                    // SelectedSubscriptions; any other event id falls through to default and is
                    // ignored.
                    SelectedSubscriptions selectedSubscriptions = (SelectedSubscriptions) event.getItem();
                    saveSubscriptions(selectedSubscriptions.getSubscriptions());
                    break;
                }
                default:
                    break;
            }
        };
    }

    public Consumer<ItemEvent<Category>> getToggleListener() {
        // Passes only the position; the view forwards it to the adapter, which owns the selection
        // state.
        return event -> getView().toggleSelection(event.getPosition());
    }

    private void saveSubscriptions(List<Category> items) {
        getView().showLoading();
        // The auth token is read at save time, not when the presenter is built.
        addSubscription(subscriptionSaver.subscribe(items, getRequestRunner().getAuthToken(), subscriptionSaveListener));
    }

    @Override
    protected void load() {
        super.load();
        // Runs the base class load first, then requests the first page of categories.
        subscriptionLoader.loadPage(new CategoryLoader.Page(0, 20), subscriptionLoadListener);
    }
}
