/*
 * Builds the app's object graph by hand in the shape Dagger generates. The Builder collects the
 * Application and supplies default NetworkModule and AppModule instances. initialize() then wires
 * the providers in dependency order, and inject() fills a Services object through
 * ServicesMembersInjector. Because DoubleCheck caches per component, every DaggerAppComponent
 * built gets its own database, repository and scheduler.
 */
package fm.rewindit.api.di2;

import android.app.Application;

import fm.rewindit.api.AppDatabase;
import fm.rewindit.api.AppModule;
import fm.rewindit.api.DatabaseModule;
import fm.rewindit.api.NetworkModule;
import fm.rewindit.api.RepositoryModule;
import fm.rewindit.api.SchedulerModule;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.notification.MarkSeenUseCase;
import fm.rewindit.api.notification.MarkSeenUseCaseProvider;
import fm.rewindit.api.notification.NotificationDao;
import fm.rewindit.api.notification.NotificationListLoader;
import fm.rewindit.api.notification.NotificationListLoaderProvider;
import fm.rewindit.api.notification.NotificationUpserter;
import fm.rewindit.api.notification.NotificationUpserterProvider;
import fm.rewindit.api.notification.UnseenCounter;
import fm.rewindit.api.notification.UnseenCounterProvider;

/**
 * Boilerplate DAGGER
 */
@SuppressWarnings({"ALL", "WeakerAccess", "unchecked"})
public final class DaggerAppComponent implements AppComponent {
    // Only database, repository and scheduler go through DoubleCheck.provider; the four notification
    // providers are created directly from them.
    private javax.inject.Provider<Application> application;
    private javax.inject.Provider<AppDatabase> database;
    private javax.inject.Provider<NotificationDao> repository;
    private javax.inject.Provider<SchedulerProvider> scheduler;
    private javax.inject.Provider<NotificationListLoader> fetcherProvider;
    private javax.inject.Provider<NotificationUpserter> posterProvider;
    private javax.inject.Provider<MarkSeenUseCase> ratingsProvider;
    private javax.inject.Provider<UnseenCounter> cacheProvider;
    private dagger.MembersInjector<Services> servicesMembersInjector;

    // Only reached from Builder.build(), which has already checked that an Application was set.
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    // Order matters: each provider is built from fields assigned above it, so moving a line would
    // pass a still-null field into a create call.
    private void initialize(final Builder builder) {
        this.application = dagger.internal.InstanceFactory.create(builder.application);
        // DatabaseModule.create receives the network module and the application provider;
        // DoubleCheck makes the database lazy, created on the first get() and then reused.
        this.database =
                dagger.internal.DoubleCheck.provider(
                        DatabaseModule.create(builder.networkModule, application));
        this.repository =
                dagger.internal.DoubleCheck.provider(
                        RepositoryModule.create(builder.networkModule, database));
        // The scheduler comes from appModule alone and does not depend on the database chain.
        this.scheduler =
                dagger.internal.DoubleCheck.provider(
                        SchedulerModule.create(builder.appModule));
        // None of these four is wrapped in DoubleCheck, so any reuse of instances is up to each
        // provider; all four receive the same repository and scheduler providers.
        this.fetcherProvider =
                NotificationListLoaderProvider.create(repository, scheduler);
        this.posterProvider =
                NotificationUpserterProvider.create(repository, scheduler);
        this.ratingsProvider =
                MarkSeenUseCaseProvider.create(repository, scheduler);
        this.cacheProvider =
                UnseenCounterProvider.create(repository, scheduler);
        // The injector takes the four notification providers in the order of the Services fields
        // it fills.
        this.servicesMembersInjector =
                ServicesMembersInjector.create(
                        fetcherProvider, posterProvider, ratingsProvider, cacheProvider);
    }

    @Override
    public void inject(Services myService) {
        servicesMembersInjector.injectMembers(myService);
    }

    // networkModule and appModule have no setters, so build() always fills them with new default
    // instances.
    private static final class Builder implements AppComponent.Builder {
        private NetworkModule networkModule;
        private AppModule appModule;
        private Application application;

        private Builder() {}

        @Override
        public Builder application(Application application) {
            // Rejects null at once, with a NullPointerException from checkNotNull, rather than in
            // build().
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Only the modules get defaults; the Application has none, so a missing one is an
            // error.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
