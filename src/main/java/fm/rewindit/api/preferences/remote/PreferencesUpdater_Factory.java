/*
 * Creates a new PreferencesUpdater from the service-factory and scheduler providers on every get
 * call. In PreferencesComponentImpl these are the same cached providers the repository factory
 * uses, so the updater and the repository injected into one client work through a single service
 * factory.
 */
package fm.rewindit.api.preferences.remote;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class PreferencesUpdater_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider<ApiServiceFactory<PreferencesService>> serviceProvider;
    private final javax.inject.Provider<SchedulerProvider> sessionProvider;

    public PreferencesUpdater_Factory(javax.inject.Provider<ApiServiceFactory<PreferencesService>> serviceProvider, javax.inject.Provider<SchedulerProvider> sessionProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at get.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static dagger.internal.Factory<PreferencesUpdater> create(javax.inject.Provider<ApiServiceFactory<PreferencesService>> serviceProvider, javax.inject.Provider<SchedulerProvider> sessionProvider) {
        return new PreferencesUpdater_Factory(serviceProvider, sessionProvider);
    }

    public PreferencesUpdater get() {
        return new PreferencesUpdater(this.serviceProvider.get(), this.sessionProvider.get());
    }
}
