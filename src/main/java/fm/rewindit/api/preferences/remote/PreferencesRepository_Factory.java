package fm.rewindit.api.preferences.remote;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

/**
 * Builds a new PreferencesRepository on every call and caches nothing.
 */
public final class PreferencesRepository_Factory implements b.a.b_2 {
    private final javax.a.a_2<ApiServiceFactory<PreferencesService>> serviceProvider;
    private final javax.a.a_2<SchedulerProvider> sessionProvider;

    /**
     * The null checks are asserts, so they run only when assertions are enabled.
     */
    public PreferencesRepository_Factory(javax.a.a_2<ApiServiceFactory<PreferencesService>> serviceProvider, javax.a.a_2<SchedulerProvider> sessionProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public static b.a.b_2<PreferencesRepository> create(javax.a.a_2<ApiServiceFactory<PreferencesService>> serviceProvider, javax.a.a_2<SchedulerProvider> sessionProvider) {
        return new PreferencesRepository_Factory(serviceProvider, sessionProvider);
    }

    /**
     * Delegates to get(); the untyped result is always a PreferencesRepository.
     */
    @Override
    public Object a() {
        return get();
    }

    public PreferencesRepository get() {
        return new PreferencesRepository(this.serviceProvider.a(), this.sessionProvider.a());
    }
}
