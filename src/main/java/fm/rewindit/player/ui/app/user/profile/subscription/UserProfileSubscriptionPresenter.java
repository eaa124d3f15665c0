/*
 * Loads the first page of the user's subscriptions each time the presenter starts, and turns row
 * clicks into navigation. start shows the loader, empties the list and begins the load. Each
 * outcome of the shared callback hides the loader first. It then shows the items, the empty
 * message or the error.
 */
package fm.rewindit.player.ui.app.user.profile.subscription;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.subscription2.Subscription;
import fm.rewindit.api.subscription2.LoadFirstPageUseCase;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

import java.util.List;

class UserProfileSubscriptionPresenter extends Presenter<UserProfileSubscriptionView> {

    private final LoadFirstPageUseCase subscriptionUseCase;
    private final LoadFirstPageUseCase.LoadPageCallback listener = new LoadFirstPageUseCase.LoadPageCallback() {
        @Override
        public void onEmpty() {
            getView().hideLoading();
            getView().showEmpty();
        }

        @Override
        public void onError(final Throwable error) {
            getView().hideLoading();
            getView().showError();
        }

        @Override
        public void onSuccess(final List<Subscription> items) {
            getView().hideLoading();
            getView().showSubscriptions(items);
        }
    };

    UserProfileSubscriptionPresenter(final LoadFirstPageUseCase subscriptionUseCase, final SessionRepository hostRepository) {
        super(hostRepository);
        this.subscriptionUseCase = subscriptionUseCase;
    }

    @Override
    protected void start() {
        super.start();
        getView().showLoading();
        // Clearing before loading matters because showSubscriptions appends. Without it, a restart
        // would list every row twice.
        getView().clearList();
        addSubscription(subscriptionUseCase.loadFirstPage(listener));
    }

    private void openTarget(final String type, final String contentId) {
        // Only "CATEGORY" and "ARTIST" navigate, and any other type is ignored. A null type throws
        // NullPointerException in the switch.
        switch (type) {
            case("CATEGORY"):
                getView().openCategory(contentId);
                break;
            case("ARTIST"):
                getView().openArtist(contentId);
                break;
        }
    }

    io.reactivex.functions.Consumer<ItemEvent<Subscription>> createClickHandler() {
        return event -> {
            // Events carrying the list's own id open nothing. Every other event opens the tapped
            // item's target.
            if (event.getId() == R.id.user_profile_subscription_fragment_recyclerview) {
                System.out.print("lazy load?");
            } else {
                openTarget(event.getItem().getType(), event.getItem().getContentId());
            }
        };
    }
}
