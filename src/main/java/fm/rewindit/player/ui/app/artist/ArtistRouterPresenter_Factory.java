/*
 * Dagger factory that creates a new ArtistRouterPresenter on each get. It passes the id string,
 * the ArtistByIdSource and the SessionRepository from their providers in constructor order, then
 * applies the members injector.
 */
package fm.rewindit.player.ui.app.artist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fm.rewindit.api.artist.ArtistByIdSource;
import fm.rewindit.api.di.session.SessionRepository;

public final class ArtistRouterPresenter_Factory implements Factory<ArtistRouterPresenter> {
    private final MembersInjector<ArtistRouterPresenter> membersInjector;
    private final Provider<String> idProvider;
    private final Provider<ArtistByIdSource> repositoryProvider;
    /**
     * Provider of the SessionRepository given as the presenter's third constructor argument.
     */
    private final Provider<SessionRepository> schedulersProvider;

    public ArtistRouterPresenter_Factory(MembersInjector<ArtistRouterPresenter> membersInjector,
                                         Provider<String> idProvider,
                                         Provider<ArtistByIdSource> repositoryProvider,
                                         Provider<SessionRepository> schedulersProvider) {
        // Each assert only fires with assertions enabled; otherwise a null provider is kept and
        // throws when get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert idProvider != null;
        this.idProvider = idProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public ArtistRouterPresenter get() {
        // MembersInjectors.injectMembers runs membersInjector on the fresh presenter and returns
        // that same instance.
        return MembersInjectors.injectMembers(
                this.membersInjector,
                new ArtistRouterPresenter(
                        this.idProvider.get(),
                        this.repositoryProvider.get(),
                        this.schedulersProvider.get())
        );
    }

    /**
     * The last parameter fills the field schedulersProvider; both hold the SessionRepository
     * provider.
     */
    public static Factory<ArtistRouterPresenter> create(MembersInjector<ArtistRouterPresenter> membersInjector,
                                                        Provider<String> idProvider,
                                                        Provider<ArtistByIdSource> repositoryProvider,
                                                        Provider<SessionRepository> presenterArgsProvider) {
        return new ArtistRouterPresenter_Factory(membersInjector, idProvider, repositoryProvider, presenterArgsProvider);
    }
}
