/*
 * Builds the object graph for the podcast router screen and injects it into a
 * PodcastRouterActivity. Callers get a Builder from builder(), set the application, id, clearTask
 * flag and starting tab, then call build(). build() fills in default modules and passes the
 * Builder to the private constructor. initialize() turns those inputs into a chain of providers,
 * each made from providers assigned before it, and ends with a members injector that inject() then
 * uses.
 */
package fm.rewindit.player.ui.app.podcast;

import android.app.Application;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastLoader;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.player.FeedModule;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ServicesFactory;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.ProvideConfigFactory;
import fm.rewindit.player.PodcastLoaderFactory;
import fm.rewindit.player.DataModule;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.MarkSeenUseCaseFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

// Injects the dependencies of the podcast router activity.
public final class DaggerPodcastRouterComponent implements PodcastRouterComponent {
    /**
     * Each provider is assigned once in initialize() and never reassigned. Those wrapped in
     * DoubleCheck hand out one shared instance for the lifetime of this component; the others are
     * not cached here.
     */
    private Provider<UiEventFactory> uiEventFactoryProvider;
    private Provider<String> idProvider;
    private Provider<Boolean> clearTaskProvider;
    private Provider<StartingTab> startingTabProvider;
    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<AppKey> appKeyProvider;
    private Provider<AppSecret> appSecretProvider;
    private Provider<PodcastHost> feedServiceProvider;
    private Provider<PodcastLoader> podcastLoaderProvider;
    private Provider<Services> userPrefsProvider;
    private Provider<MarkSeenUseCase> userRepositoryProvider;
    private Provider<ServiceProvider> storageProvider;
    private Provider<SessionRepository> sessionRepositoryProvider;
    private Provider<PodcastRouterPresenter> podcastRouterPresenterProvider;
    private MembersInjector<PodcastRouterActivity> podcastRouterActivityMembersInjector;

    /**
     * Reached only through Builder.build(), which has already checked the required inputs. The
     * assert runs only when assertions are enabled.
     */
    private DaggerPodcastRouterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder, so values set on one builder never reach another
     * component.
     */
    public static PodcastRouterComponent.PodcastRouterComponentBuilder builder() {
        return new Builder();
    }

    // Creates the providers and members injectors in dependency order.
    private void initialize(Builder builder) {
        // Cached instances live only as long as this component. The ServiceProvider and SessionRepository
        // here are separate from those in the fragment component.
        uiEventFactoryProvider = DoubleCheck.provider(UiKitFactory.create(builder.appModule));
        // InstanceFactory wraps the value stored on the builder, so every get() returns that same
        // object. No DoubleCheck is needed because nothing is created.
        idProvider = InstanceFactory.create(builder.id);
        clearTaskProvider = InstanceFactory.create(builder.clearTask);
        startingTabProvider = InstanceFactory.create(builder.startingTab);
        applicationProvider = InstanceFactory.create(builder.application);
        // Each factory receives the provider object held in a field at the moment of the call. A
        // provider must therefore be assigned before any line that passes it on; here
        // applicationProvider is set just above.
        contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule, applicationProvider));
        appKeyProvider = DoubleCheck.provider(UserFactory.create(builder.appModule, contextProvider));
        appSecretProvider = DoubleCheck.provider(UserPrefsFactory.create(builder.appModule, contextProvider));
        // Depends on appKeyProvider and appSecretProvider, and podcastLoaderProvider depends on
        // this one, so these lines must keep their relative order.
        feedServiceProvider = DoubleCheck.provider(
                ProvideConfigFactory.create(builder.feedModule, appKeyProvider, appSecretProvider));
        podcastLoaderProvider = DoubleCheck.provider(
                PodcastLoaderFactory.create(builder.feedModule, feedServiceProvider));
        userPrefsProvider = DoubleCheck.provider(ServicesFactory.create(builder.serviceModule, applicationProvider));
        userRepositoryProvider = DoubleCheck.provider(
                MarkSeenUseCaseFactory.create(builder.serviceModule, userPrefsProvider));
        storageProvider = DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));
        sessionRepositoryProvider = DoubleCheck.provider(
                UiFactory.create(builder.appModule, storageProvider));
        // The noOp members injector means nothing is injected into the presenter after
        // construction. This provider is not wrapped in DoubleCheck, so no caching is added at
        // this level.
        podcastRouterPresenterProvider = PodcastRouterPresenter_Factory.create(
                MembersInjectors.<PodcastRouterPresenter>noOp(), idProvider, clearTaskProvider, startingTabProvider,
                podcastLoaderProvider, userRepositoryProvider, sessionRepositoryProvider);
        // Assigned last because it takes the presenter provider, which itself depends on most of
        // the providers above.
        podcastRouterActivityMembersInjector = PodcastRouterActivity_MembersInjector.create(uiEventFactoryProvider,
                podcastRouterPresenterProvider);
    }

    /**
     * Injects the members of the {@link PodcastRouterActivity}.
     *
     * @param activity reference to the {@link PodcastRouterActivity}
     */
    @Override
    public void inject(PodcastRouterActivity activity) {
        // Every call runs the members injector again. Non-cached providers yield fresh values and
        // DoubleCheck providers yield their shared ones.
        podcastRouterActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Only the four instance setters are exposed. The three modules have no setters here, so
     * build() supplies default instances for them.
     */
    private static final class Builder implements PodcastRouterComponent.PodcastRouterComponentBuilder {

        private AppModule appModule;
        private FeedModule feedModule;
        private DataModule serviceModule;
        private Application application;
        private String id;
        private Boolean clearTask;
        private StartingTab startingTab;

        @Override
        public Builder setApplication(Application application) {
            // Preconditions.checkNotNull throws a NullPointerException on null, so a bad value
            // fails at the setter rather than later.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder setStartingTab(StartingTab startingTab) {
            this.startingTab = Preconditions.checkNotNull(startingTab);
            return this;
        }

        @Override
        public Builder setId(String id) {
            this.id = Preconditions.checkNotNull(id);
            return this;
        }

        @Override
        public Builder setClearTask(boolean clearTask) {
            // The primitive is boxed so the field can stay null until this setter runs.
            // Boolean.valueOf never returns null, so this check cannot fail, and build() uses a
            // null field to detect a missing call.
            this.clearTask = Preconditions.checkNotNull(Boolean.valueOf(clearTask));
            return this;
        }

        /**
         * Builds a complete {@link PodcastRouterComponent} instance using the configuration of
         * this {@link PodcastRouterComponent.Builder}.
         *
         * @throws IllegalStateException if a required instance was not set
         */
        @Override
        public PodcastRouterComponent build() {
            // Unset modules default to fresh instances, so they never make build() fail.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (feedModule == null) {
                this.feedModule = new FeedModule();
            }
            if (serviceModule == null) {
                this.serviceModule = new DataModule();
            }
            // Required inputs are checked in a fixed order and the first missing one stops the
            // build. For example, omitting setId gives the message "java.lang.String must be set".
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (id == null) {
                throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
            }
            if (clearTask == null) {
                throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
            }
            if (startingTab == null) {
                throw new IllegalStateException(StartingTab.class.getCanonicalName() + " must be set");
            }
            return new DaggerPodcastRouterComponent(this);
        }
    }
}
