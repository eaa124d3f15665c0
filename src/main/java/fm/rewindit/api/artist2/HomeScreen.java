/*
 * Builds its own artist graph from a key and a secret in the constructor and exposes three of the
 * four injected objects through getters.
 */
package fm.rewindit.api.artist2;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.artist.ArtistByIdSource;
import fm.rewindit.api.artist.ArtistByNameSource;
import fm.rewindit.api.artist.ArtistListLoader;
import fm.rewindit.api.artist.ArtistListSource;

public class HomeScreen {

    /**
     * Assigned by the injector like the other three fields, but it has no getter; package-private
     * access lets HomeScreen_MembersInjector write it.
     */
    ArtistListSource service;
    ArtistByNameSource config;
    ArtistByIdSource state;
    ArtistListLoader presenter;

    /**
     * A null key or secret throws NullPointerException from the builder's setter before any field
     * is injected.
     */
    public HomeScreen(AppKey key, AppSecret secret) {
        DaggerHomeComponent.builder()
                           .withAppKey(key)
                           .withAppSecret(secret)
                           .build()
                           .inject(this);
    }

    public ArtistByNameSource getConfig() {
        return config;
    }

    public ArtistByIdSource getState() {
        return state;
    }

    public ArtistListLoader getPresenter() {
        return presenter;
    }
}
