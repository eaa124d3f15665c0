/*
 * Dagger factory that produces the ApiServiceFactory for ApiService from the module, Retrofit and
 * converter factory providers. ApiComponentImpl wraps it in DoubleCheck, so createServiceFactory
 * runs once per component even though this class caches nothing itself.
 */
package fm.rewindit.api.component.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.rewindit.api.ApiServiceFactory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ServiceProvider implements Factory<ApiServiceFactory<ApiService>> {
    private final ServiceFactory serviceFactory;

    private final Provider<Retrofit> httpClientProvider;

    private final Provider<retrofit2.Converter.Factory> retrofitProvider;

    /**
     * The asserts reject null arguments only when assertions are enabled.
     */
    public ServiceProvider(ServiceFactory serviceFactory, Provider<Retrofit> httpClientProvider, Provider<retrofit2.Converter.Factory> retrofitProvider) {
        assert serviceFactory != null;
        this.serviceFactory = serviceFactory;
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<ApiServiceFactory<ApiService>> create(ServiceFactory serviceFactory, Provider<Retrofit> httpClientProvider, Provider<retrofit2.Converter.Factory> retrofitProvider) {
        return new ServiceProvider(serviceFactory, httpClientProvider, retrofitProvider);
    }

    @Override
    public ApiServiceFactory<ApiService> get() {
        return createServiceFactory();
    }

    /**
     * A null result from createService throws NullPointerException with the given message, instead
     * of passing null into every client.
     */
    public ApiServiceFactory<ApiService> createServiceFactory() {
        return Preconditions.checkNotNull(serviceFactory.createService(httpClientProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
