/*
 * Builds an Injector from the app key, app secret and Android Application, then exposes five of
 * its members as separate types. Each provide method only calls a getter on the Injector it is
 * given. ProvideEngineFactory calls createHandle, and the Cache, Host, Hub, Loader and Sink
 * factories each call the provide method with the matching name.
 */
package fm.rewindit.player;

import android.app.Application;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription.ArtistSubscriptionController;
import fm.rewindit.api.subscription.CategorySubscriber;
import fm.rewindit.api.subscription.CategorySubscriptionController;
import fm.rewindit.api.subscription2.LoadFirstPageUseCase;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;

public class PlayerServicesModule {

    CategorySubscriber provideHub(Injector handle) {
        return handle.getSubscriptionRepo();
    }

    Injector createHandle(AppKey config, AppSecret tokenConfig, Application service) {
        return new Injector(config, tokenConfig, service);
    }

    ArtistSubscriptionController provideLoader(Injector handle) {
        return handle.getSettingsStore();
    }

    CategorySubscriptionController provideCache(Injector handle) {
        return handle.getPlaylistStore();
    }

    LoadSubscriptionUseCase provideHost(Injector handle) {
        return handle.getPodcastSync();
    }

    LoadFirstPageUseCase provideSink(Injector handle) {
        return handle.getEpisodeSync();
    }
}
