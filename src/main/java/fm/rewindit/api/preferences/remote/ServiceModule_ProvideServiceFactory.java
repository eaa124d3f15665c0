package fm.rewindit.api.preferences.remote;

import f.l;

/**
 * Passes the current provider values to createService on each get().
 */
public final class ServiceModule_ProvideServiceFactory implements b.a.b_2 {
    private final ServiceModule module;
    private final javax.a.a_2<l> retrofit;
    private final javax.a.a_2<f.d_2.a_2> converterFactory;

    /**
     * The null checks are asserts, so they run only when assertions are enabled.
     */
    public ServiceModule_ProvideServiceFactory(ServiceModule module, javax.a.a_2<l> retrofit, javax.a.a_2<f.d_2.a_2> converterFactory) {
        assert module != null;
        this.module = module;
        assert retrofit != null;
        this.retrofit = retrofit;
        assert converterFactory != null;
        this.converterFactory = converterFactory;
    }

    public static b.a.b_2<fm.rewindit.api.ApiServiceFactory<PreferencesService>> create(ServiceModule module, javax.a.a_2<l> retrofit, javax.a.a_2<f.d_2.a_2> converterFactory) {
        return new ServiceModule_ProvideServiceFactory(module, retrofit, converterFactory);
    }

    @Override
    public Object a() {
        return get();
    }

    public fm.rewindit.api.ApiServiceFactory<PreferencesService> get() {
        // createService must not return null; the message passed here names that case.
        return b.a.e_2.a(this.module.createService(this.retrofit.a(), this.converterFactory.a()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
