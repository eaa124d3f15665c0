/*
 * Drives MainView. load starts the catalog request and shows the spinner. The callback either
 * shows the adapter error or picks two or three tabs from the response. It also follows the unseen
 * notification count for the profile badge, subscribing once the menu exists and again when a
 * notification broadcast arrives. Subscriptions are added through the base Presenter, and the
 * receiver is registered in start and unregistered in stop.
 */
package fm.rewindit.player.ui.app.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.aggregation.service.AggregationRequester;
import fm.rewindit.api.aggregation.model.CatalogResponse;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.notification.UnseenCounter;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import io.reactivex.functions.Consumer;

public class MainPresenter extends Presenter<MainView> {
    private final UnseenCounter badgeCountSource;
    private final AggregationRequester contentLoader;
    /**
     * Both callback paths hide the spinner first, so it never stays visible after a result or an
     * error.
     */
    private AggregationRequester.AggregationCallback callback = new AggregationRequester.AggregationCallback() {
        @Override
        public void onPageLoaded(int page, ApiError error) {
            getView().hideLoading();
            getView().showAdapterError(page, error);
        }

        @Override
        public void onCatalogLoaded(CatalogResponse response) {
            getView().hideLoading();
            // The live tab is only shown when live content is present
            if (response.getLive() == null ||
                    response.getLive().getLive() == null) {
                getView().showTwoTabs(response);
            } else {
                getView().showAllTabs(response);
            }
        }
    };

    MainPresenter(UnseenCounter badgeCountSource,
                  AggregationRequester contentLoader,
                  SessionRepository schedulerProvider) {
        super(schedulerProvider);
        this.badgeCountSource = badgeCountSource;
        this.contentLoader = contentLoader;
    }

    private void showBadgeCount(int badgeCount) {
        // The badge is capped at 99: a count of 150 displays as 99 and 7 as 7. A count of 0 or
        // below hides the badge.
        if (badgeCount > 0) {
            if (badgeCount > 99) badgeCount = 99;
            getView().showBadgeCount(badgeCount);
        } else {
            getView().hideBadgeCount();
        }
    }

    private void loadContent() {
        getView().showLoading();
        // The subscription is handed to the base Presenter's addSubscription, which keeps track of
        // it.
        addSubscription(contentLoader.subscribe(callback));
    }

    private void observeBadgeCount() {
        // Each call adds a new subscription to the unseen count.
        addSubscription(badgeCountSource.observeUnseenCount(badgeCount -> {
            showBadgeCount(badgeCount);
        }));
    }

    @Override
    protected void start() {
        super.start();
        registerReceiver(new IntentFilter("ACTION_NOTIFICATION_RECEIVED"));
        // If the menu already exists, as when coming back to the screen, the badge subscription is
        // set up here. Otherwise markMenuCreated does it.
        if (menuCreated) observeBadgeCount();
    }

    @Override
    protected void stop() {
        super.stop();
        unregisterReceiver();
    }

    @Override
    protected void markMenuCreated() {
        super.markMenuCreated();
        // The badge view exists only after the options menu is built, so observing starts at this
        // point.
        observeBadgeCount();
    }

    @Override
    protected Consumer<ItemEvent> eventHandler() {
        return event -> {
            switch (event.getId()) {
                // The retry event re-runs the same loading path as the first load, including
                // showing the spinner again.
                case R.id.kit_adapter_error_retry: loadContent(); break;
                case R.id.main_menu_profile:
                case R.id.main_menu_profile_badge_container: {
                    getView().openUserProfile();
                    break;
                }
            }
        };
    }

    @Override
    protected void onReceive(Intent intent, Context context) {
        super.onReceive(intent, context);
        // A received notification subscribes to the unseen count again so the badge picks up the
        // new value.
        observeBadgeCount();
    }

    @Override
    protected void load() {
        super.load();
        loadContent();
    }
}
