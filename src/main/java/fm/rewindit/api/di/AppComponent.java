/*
 * Wires the graph behind ServiceProvider. The given Application yields a database, from which two
 * DAOs are obtained. Each DAO is paired with a shared scheduler provider to form use cases that
 * replace or clear subscriptions and clear notifications. Those use cases plus the Application
 * feed SessionManagerFactory, whose provider goes to ServiceProviderInjector. Callers must supply
 * an Application before build; inject then sets the session manager on a ServiceProvider.
 */
package fm.rewindit.api.di;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fm.rewindit.api.AppDatabase;
import fm.rewindit.api.AppModule;
import fm.rewindit.api.DatabaseModule;
import fm.rewindit.api.NetworkModule;
import fm.rewindit.api.RepositoryModule;
import fm.rewindit.api.SchedulerModule;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.NotificationDaoFactory;
import fm.rewindit.api.di.session.SessionManager;
import fm.rewindit.api.di.session.SessionManagerFactory;
import fm.rewindit.api.notification.ClearNotifications;
import fm.rewindit.api.notification.ClearNotificationsProvider;
import fm.rewindit.api.notification.NotificationDao;
import fm.rewindit.api.subscription2.ClearSubscriptionsUseCase;
import fm.rewindit.api.subscription2.ClearSubscriptionsUseCaseProvider;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCase;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCaseProvider;
import fm.rewindit.api.subscription2.SubscriptionDao;

public final class AppComponent implements ServiceComponent {
    private MembersInjector<ServiceProvider> injector;

    private Provider<Application> applicationProvider;

    private Provider<AppDatabase> databaseProvider;

    private Provider<SubscriptionDao> subscriptionDaoProvider;

    private Provider<SchedulerProvider> settingsProvider;

    private Provider<ReplaceSubscriptionsUseCase> tokenProvider;

    private Provider<ClearSubscriptionsUseCase> storeProvider;

    private Provider<NotificationDao> networkProvider;

    private Provider<ClearNotifications> authProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private AppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ServiceComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // InstanceFactory returns the same Application on every get.
        this.applicationProvider = InstanceFactory.create(builder.application);

        // The database, the DAOs and the scheduler provider are DoubleCheck-scoped, so there is
        // one of each per component. Each later line reads fields assigned above it, so this order
        // must follow the dependencies.
        this.databaseProvider = dagger.internal.DoubleCheck.provider(DatabaseModule.create(builder.serviceModule,
                            applicationProvider));

        this.subscriptionDaoProvider = dagger.internal.DoubleCheck.provider(NotificationDaoFactory.create(builder.serviceModule,
                            databaseProvider));

        this.settingsProvider = dagger.internal.DoubleCheck.provider(SchedulerModule.create(builder.networkModule));

        // The use-case providers are unscoped: each get makes a new use case around the shared DAO
        // and scheduler provider.
        this.tokenProvider = ReplaceSubscriptionsUseCaseProvider.create(subscriptionDaoProvider, settingsProvider);

        this.storeProvider = ClearSubscriptionsUseCaseProvider.create(subscriptionDaoProvider, settingsProvider);

        this.networkProvider = dagger.internal.DoubleCheck.provider(RepositoryModule.create(builder.serviceModule,
                            databaseProvider));

        this.authProvider = ClearNotificationsProvider.create(networkProvider, settingsProvider);

        // SessionManagerFactory is unscoped too, so every inject gets a new SessionManager. All of
        // them share the Application's same named preferences file.
        this.sessionManagerProvider = SessionManagerFactory.create(tokenProvider, storeProvider, authProvider,
                            applicationProvider);

        this.injector = ServiceProviderInjector.create(sessionManagerProvider);
    }

    @Override
    public void inject(ServiceProvider object) {
        injector.injectMembers(object);
    }

    private static final class Builder implements ServiceComponent.Builder {
        private Application application;

        private NetworkModule serviceModule;

        private AppModule networkModule;

        private Builder() {}

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Unset modules get default instances. Only the Application is mandatory, and a
            // missing one throws IllegalStateException with its canonical class name.
            if (serviceModule == null) {
                this.serviceModule = new NetworkModule();
            }

            if (networkModule == null) {
                this.networkModule = new AppModule();
            }

            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName()
                                + " must be set");
            }
            return new AppComponent(this);
        }
    }
}
