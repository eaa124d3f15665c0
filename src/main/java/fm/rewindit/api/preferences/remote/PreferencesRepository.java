/*
 * Holds the preference service factory and the scheduler provider. The package-private constructor
 * limits construction to this package, where PreferencesRepository_Factory creates instances.
 */
package fm.rewindit.api.preferences.remote;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

public class PreferencesRepository {
    private final ApiServiceFactory<PreferencesService> service;
    private final SchedulerProvider session;

    PreferencesRepository(ApiServiceFactory<PreferencesService> service, SchedulerProvider session) {
        this.service = service;
        this.session = session;
    }
}
