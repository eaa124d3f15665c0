/*
 * Fills a PreferencesClient's package-private fields from two providers. The component creates one
 * of these injectors and calls injectMembers for each client it is asked to inject.
 */
package fm.rewindit.api.preferences;

import fm.rewindit.api.preferences.remote.PreferencesRepository;
import fm.rewindit.api.preferences.remote.PreferencesUpdater;

public final class PreferencesClient_MembersInjector implements dagger.MembersInjector<PreferencesClient> {
    private final javax.inject.Provider<PreferencesRepository> repositoryProvider;
    private final javax.inject.Provider<PreferencesUpdater> updaterProvider;

    /**
     * The asserts run only when assertions are enabled. With them off, a null provider is stored
     * and fails later, at injection time.
     */
    public PreferencesClient_MembersInjector(javax.inject.Provider<PreferencesRepository> repositoryProvider, javax.inject.Provider<PreferencesUpdater> updaterProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert updaterProvider != null;
        this.updaterProvider = updaterProvider;
    }

    public static dagger.MembersInjector<PreferencesClient> create(javax.inject.Provider<PreferencesRepository> repositoryProvider, javax.inject.Provider<PreferencesUpdater> updaterProvider) {
        return new PreferencesClient_MembersInjector(repositoryProvider, updaterProvider);
    }

    @Override
    public void injectMembers(PreferencesClient instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The providers are asked again on every call, so injecting the same client twice
            // replaces both fields with fresh instances.
            instance.repository = this.repositoryProvider.get();
            instance.updater = this.updaterProvider.get();
        }
    }
}
