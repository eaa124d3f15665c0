/*
 * Dagger factory that builds a new ArtistPresenter on every get from the artist and
 * SessionRepository providers, then runs the members injector on it.
 */
package fm.rewindit.player.ui.app.artist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fm.rewindit.api.response.Artist;
import fm.rewindit.api.di.session.SessionRepository;

public final class ArtistPresenter_Factory implements Factory<ArtistPresenter> {
    private final MembersInjector<ArtistPresenter> membersInjector;
    private final Provider<Artist> artistProvider;
    /**
     * Supplies the SessionRepository passed as the presenter's second constructor argument.
     */
    private final Provider<SessionRepository> schedulersProvider;

    public ArtistPresenter_Factory(MembersInjector<ArtistPresenter> membersInjector, Provider<Artist> artistProvider, Provider<SessionRepository> schedulersProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert artistProvider != null;
        this.artistProvider = artistProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public ArtistPresenter get() {
        // MembersInjectors.injectMembers applies membersInjector to the new instance and returns
        // it; with the noOp injector the component passes, nothing is changed.
        return MembersInjectors.injectMembers(this.membersInjector, new ArtistPresenter(this.artistProvider.get(), this.schedulersProvider.get()));
    }

    /**
     * Static entry point the component uses; it only forwards to the constructor.
     */
    public static Factory<ArtistPresenter> create(MembersInjector<ArtistPresenter> membersInjector, Provider<Artist> artistProvider, Provider<SessionRepository> schedulersProvider) {
        return new ArtistPresenter_Factory(membersInjector, artistProvider, schedulersProvider);
    }
}
