/*
 * Creates a PreferencesRepository on demand from a service-factory provider and a scheduler
 * provider. Every get call builds a new repository, and any caching lives in the providers it was
 * given. In PreferencesComponentImpl both providers are DoubleCheck-wrapped, so all repositories
 * share one service factory and one scheduler provider.
 */
package fm.rewindit.api.preferences.remote;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public final class PreferencesRepository_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider<ApiServiceFactory<PreferencesService>> serviceProvider;
    private final javax.inject.Provider<SchedulerProvider> sessionProvider;

    public PreferencesRepository_Factory(javax.inject.Provider<ApiServiceFactory<PreferencesService>> serviceProvider, javax.inject.Provider<SchedulerProvider> sessionProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at get.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static dagger.internal.Factory<PreferencesRepository> create(javax.inject.Provider<ApiServiceFactory<PreferencesService>> serviceProvider, javax.inject.Provider<SchedulerProvider> sessionProvider) {
        return new PreferencesRepository_Factory(serviceProvider, sessionProvider);
    }

    public PreferencesRepository get() {
        return new PreferencesRepository(this.serviceProvider.get(), this.sessionProvider.get());
    }
}
