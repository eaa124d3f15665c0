/*
 * Dagger factory that builds a new ActivationClient on every get(). It pulls the service factory
 * and schedulers from their providers at that moment.
 */
package fm.rewindit.api.component.provider;

import dagger.internal.Factory;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.inject.Provider;

public final class ActivationClientProvider implements Factory<ActivationClient> {
    private final Provider<ApiServiceFactory<ApiService>> serviceProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * The asserts guard against null only when assertions are enabled.
     */
    public ActivationClientProvider(Provider<ApiServiceFactory<ApiService>> serviceProvider, Provider<SchedulerProvider> schedulersProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    public static Factory<ActivationClient> create(Provider<ApiServiceFactory<ApiService>> serviceProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new ActivationClientProvider(serviceProvider, schedulersProvider);
    }

    @Override
    public ActivationClient get() {
        return createActivationClient();
    }

    /**
     * Nothing is cached here, and ApiComponentImpl does not wrap this factory in DoubleCheck, so
     * each injection receives a distinct client. The service factory and schedulers it receives
     * are memoized upstream.
     */
    public ActivationClient createActivationClient() {
        return new ActivationClient(serviceProvider.get(), schedulersProvider.get());
    }
}
