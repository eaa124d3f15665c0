/*
 * Adapts ServiceModule.createService to a provider. Each get pulls Retrofit and the converter
 * factory from their providers and calls the module again. PreferencesComponentImpl wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
package fm.rewindit.api.preferences.remote;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceFactory implements dagger.internal.Factory {
    private final ServiceModule module;
    private final javax.inject.Provider<Retrofit> retrofit;
    private final javax.inject.Provider<retrofit2.Converter.Factory> converterFactory;

    public ServiceModule_ProvideServiceFactory(ServiceModule module, javax.inject.Provider<Retrofit> retrofit, javax.inject.Provider<retrofit2.Converter.Factory> converterFactory) {
        assert module != null;
        this.module = module;
        assert retrofit != null;
        this.retrofit = retrofit;
        assert converterFactory != null;
        this.converterFactory = converterFactory;
    }

    public static dagger.internal.Factory<fm.rewindit.api.ApiServiceFactory<PreferencesService>> create(ServiceModule module, javax.inject.Provider<Retrofit> retrofit, javax.inject.Provider<retrofit2.Converter.Factory> converterFactory) {
        return new ServiceModule_ProvideServiceFactory(module, retrofit, converterFactory);
    }

    public fm.rewindit.api.ApiServiceFactory<PreferencesService> get() {
        // A null from the module is rejected here with a NullPointerException carrying this
        // message, so consumers never receive null.
        return dagger.internal.Preconditions.checkNotNull(this.module.createService(this.retrofit.get(), this.converterFactory.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
