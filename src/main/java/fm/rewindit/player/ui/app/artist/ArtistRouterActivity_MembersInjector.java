/*
 * Fills ArtistRouterActivity's injected fields in a fixed order: first the error handler from the
 * UiEventFactory provider through ErrorHandlerMembersInjector, then presenter from the
 * ArtistRouterPresenter provider.
 */
package fm.rewindit.player.ui.app.artist;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.player.ui.app.ErrorHandlerMembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class ArtistRouterActivity_MembersInjector implements MembersInjector<ArtistRouterActivity> {
    private final Provider<UiEventFactory> uiProvider;
    private final Provider<ArtistRouterPresenter> presenterProvider;

    public ArtistRouterActivity_MembersInjector(Provider<UiEventFactory> uiProvider, Provider<ArtistRouterPresenter> presenterProvider) {
        // assert checks only run with assertions enabled, so a null provider may be stored and
        // fail when injectMembers calls it.
        assert uiProvider != null;
        this.uiProvider = uiProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ArtistRouterActivity> create(Provider<UiEventFactory> uiProvider, Provider<ArtistRouterPresenter> presenterProvider) {
        return new ArtistRouterActivity_MembersInjector(uiProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ArtistRouterActivity instance) {
        // A null activity is rejected with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ErrorHandlerMembersInjector.injectErrorHandler(instance, this.uiProvider);
            instance.presenter = this.presenterProvider.get();
        }
    }
}
