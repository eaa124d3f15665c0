/*
 * Builds the object graph for ArtistActivity from an AppModule, the Application and the Artist
 * supplied to the builder. initialize creates the providers in dependency order.
 * injectArtistActivity runs the resulting members injector, which sets the activity's error
 * handler and a freshly built ArtistPresenter.
 */
package fm.rewindit.player.ui.app.artist;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fm.rewindit.api.response.Artist;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

/**
 * Wires ArtistActivity. Service, UI and session objects are single instances per component, while
 * the presenter is new per injection.
 */
public final class DaggerArtistActivityComponent implements ArtistActivityComponent {
    private Provider<Application> applicationProvider;
    private Provider<Artist> artistProvider;
    private Provider<ServiceProvider> repositoryProvider;
    private Provider<SessionRepository> schedulersProvider;
    private Provider<ArtistPresenter> presenterProvider;
    private Provider<UiEventFactory> uiProvider;
    private MembersInjector<ArtistActivity> artistActivityMembersInjector;

    /**
     * Only the builder calls this, after build has checked that the application and artist are
     * set.
     */
    private DaggerArtistActivityComponent(DaggerArtistActivityComponent.ArtistActivityComponentBuilderImpl builder) {
        assert builder != null;

        this.initialize(builder);
    }

    public static ArtistActivityComponent.Builder builder() {
        return new DaggerArtistActivityComponent.ArtistActivityComponentBuilderImpl();
    }

    private void initialize(final ArtistActivityComponentBuilderImpl builder) {
        // DoubleCheck.provider caches the first object it makes, so each component hands out one
        // UiEventFactory.
        this.uiProvider = DoubleCheck.provider(UiKitFactory.create(builder.appModule));
        // InstanceFactory returns the exact object given to the builder on every get.
        this.artistProvider = InstanceFactory.create(builder.artist);
        this.applicationProvider = InstanceFactory.create(builder.application);
        // The application provider must exist before this line, and the ServiceProvider provider
        // before UiFactory's line, because each factory takes the earlier provider.
        this.repositoryProvider = DoubleCheck.provider(StorageFactory.create(builder.appModule, this.applicationProvider));
        this.schedulersProvider = DoubleCheck.provider(UiFactory.create(builder.appModule, this.repositoryProvider));
        // Not cached, so each call to the presenter provider builds a new ArtistPresenter; noOp
        // means nothing more is injected into it.
        this.presenterProvider = ArtistPresenter_Factory.create(MembersInjectors.noOp(), this.artistProvider, this.schedulersProvider);
        this.artistActivityMembersInjector = ArtistActivity_MembersInjector.create(this.uiProvider, this.presenterProvider);
    }

    @Override
    public void injectArtistActivity(ArtistActivity activity) {
        this.artistActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the inputs. The set methods delegate to the bind methods and return the builder for
     * chaining.
     */
    private static final class ArtistActivityComponentBuilderImpl implements ArtistActivityComponent.Builder {
        private AppModule appModule;
        private Application application;
        private Artist artist;

        @Override
        public ArtistActivityComponent.Builder setApplication(Application application) {
            return this.bindApplication(application);
        }

        @Override
        public ArtistActivityComponent.Builder setArtist(Artist artist) {
            return this.bindArtist(artist);
        }

        @Override
        public ArtistActivityComponent build() {
            // A missing AppModule gets a default instance. The application and artist have no
            // default, and build throws IllegalStateException without them.
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            if (this.application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            } else if (this.artist == null) {
                throw new IllegalStateException(Artist.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerArtistActivityComponent(this);
            }
        }

        public DaggerArtistActivityComponent.ArtistActivityComponentBuilderImpl bindApplication(Application application) {
            // Preconditions.checkNotNull rejects null right away, so a null application fails when
            // it is set rather than at build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public DaggerArtistActivityComponent.ArtistActivityComponentBuilderImpl bindArtist(Artist artist) {
            // Same immediate null rejection for the artist.
            this.artist = Preconditions.checkNotNull(artist);
            return this;
        }
    }
}
