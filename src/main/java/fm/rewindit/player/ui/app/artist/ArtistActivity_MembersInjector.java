/*
 * Fills ArtistActivity's injected fields: first the error handler from the UiEventFactory provider
 * via ErrorHandlerMembersInjector, then presenter from the ArtistPresenter provider.
 */
package fm.rewindit.player.ui.app.artist;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class ArtistActivity_MembersInjector implements MembersInjector<ArtistActivity> {
    private final Provider<UiEventFactory> uiProvider;
    private final Provider<ArtistPresenter> presenterProvider;

    public ArtistActivity_MembersInjector(Provider<UiEventFactory> uiProvider, Provider<ArtistPresenter> presenterProvider) {
        // assert checks run only when assertions are enabled; otherwise a null provider is stored
        // and fails on first use.
        assert uiProvider != null;
        this.uiProvider = uiProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ArtistActivity> create(Provider<UiEventFactory> uiProvider, Provider<ArtistPresenter> presenterProvider) {
        return new ArtistActivity_MembersInjector(uiProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ArtistActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // With the unscoped ArtistPresenter_Factory behind presenterProvider, each injection
            // receives a newly built presenter.
            ErrorHandlerMembersInjector.injectErrorHandler(instance, this.uiProvider);
            instance.presenter = this.presenterProvider.get();
        }
    }
}
