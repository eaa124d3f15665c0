/*
 * Holds the subscription objects that callers need, filled by field injection. The constructor
 * builds a new AppComponent from its three arguments and injects this instance at once, so every
 * field is set by the time the constructor returns.
 */
package fm.rewindit.api.di3;

import android.app.Application;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.subscription.ArtistSubscriptionController;
import fm.rewindit.api.subscription.CategorySubscriber;
import fm.rewindit.api.subscription.CategorySubscriptionController;
import fm.rewindit.api.subscription.SimpleSubscriber;
import fm.rewindit.api.subscription.SubscriptionHolder;
import fm.rewindit.api.subscription.SubscriptionRequester;
import fm.rewindit.api.subscription2.LoadFirstPageUseCase;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCase;

public class Injector {

    /**
     * Package-private so InjectorMembers can assign them directly; only five of the nine have
     * getters.
     */
    SubscriptionHolder playback;
    SubscriptionRequester feedStore;
    SimpleSubscriber downloadManager;
    CategorySubscriber subscriptionRepo;
    ArtistSubscriptionController settingsStore;
    CategorySubscriptionController playlistStore;
    LoadSubscriptionUseCase podcastSync;
    LoadFirstPageUseCase episodeSync;
    ReplaceSubscriptionsUseCase listenHistory;

    /**
     * A null argument makes its setter throw NullPointerException before build runs. Each Injector
     * builds its own component, so cached network and database objects are not shared between
     * Injector instances.
     */
    public Injector(AppKey singleton, AppSecret playback, Application application) {
        AppComponent
                .builder()
                .setSettings(singleton)
                .setCallbacks(playback)
                .setApplication(application)
                .build()
                .inject(this);
    }

    public CategorySubscriber getSubscriptionRepo() {
        return subscriptionRepo;
    }

    public ArtistSubscriptionController getSettingsStore() {
        return settingsStore;
    }

    public CategorySubscriptionController getPlaylistStore() {
        return playlistStore;
    }

    public LoadSubscriptionUseCase getPodcastSync() {
        return podcastSync;
    }

    public LoadFirstPageUseCase getEpisodeSync() {
        return episodeSync;
    }
}
