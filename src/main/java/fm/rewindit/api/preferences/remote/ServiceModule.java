/*
 * Supplies the preference service factory by passing PreferencesService.class, Retrofit and the
 * converter factory to ApiServiceFactory.create.
 */
package fm.rewindit.api.preferences.remote;

import retrofit2.Retrofit;

public class ServiceModule {

    fm.rewindit.api.ApiServiceFactory<PreferencesService> createService(Retrofit retrofit, retrofit2.Converter.Factory converterFactory) {
        return fm.rewindit.api.ApiServiceFactory.create(PreferencesService.class, retrofit, converterFactory);
    }
}
