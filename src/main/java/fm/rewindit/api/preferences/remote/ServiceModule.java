package fm.rewindit.api.preferences.remote;

import f.l;

public class ServiceModule {

    /**
     * Builds the service wrapper from the given converter factory; it runs on every provider
     * get().
     */
    fm.rewindit.api.ApiServiceFactory<PreferencesService> createService(l retrofit, f.d_2.a_2 converterFactory) {
        return fm.rewindit.api.ApiServiceFactory.create(PreferencesService.class, retrofit, converterFactory);
    }
}
