/*
 * Fills an ArtistAboutFragment's injected fields from two providers. The base fragment's
 * error-view field is set first, then the presenter field.
 */
package fm.rewindit.player.ui.app.artist.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class ArtistAboutFragmentMembersInjector implements MembersInjector<ArtistAboutFragment> {
    private final Provider<ArtistAboutPresenter> presenterProvider;
    private final Provider<UiEventFactory> uiKitProvider;

    /**
     * Both providers are stored as-is and read only inside injectMembers.
     */
    public ArtistAboutFragmentMembersInjector(Provider<UiEventFactory> uiKitProvider, Provider<ArtistAboutPresenter> presenterProvider) {
        assert uiKitProvider != null;
        this.uiKitProvider = uiKitProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ArtistAboutFragment> create(Provider<UiEventFactory> uiKitProvider, Provider<ArtistAboutPresenter> presenterProvider) {
        return new ArtistAboutFragmentMembersInjector(uiKitProvider, presenterProvider);
    }

    /**
     * A null fragment fails with NullPointerException before any provider is read.
     */
    @Override
    public void injectMembers(ArtistAboutFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Sets the base-class part first, using the UI event factory provider.
        BaseMvpFragment_MembersInjector.injectErrorView(instance, uiKitProvider);
        // Calls get() on each injection, which with DaggerArtistFragmentComponent produces a new
        // presenter every time.
        instance.presenter = (presenterProvider.get());
    }
}
