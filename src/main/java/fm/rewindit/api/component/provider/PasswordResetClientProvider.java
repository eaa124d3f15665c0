/*
 * Dagger factory that builds a new PasswordResetClient on every get(). It reads the service
 * factory and schedulers from their providers at call time.
 */
package fm.rewindit.api.component.provider;

import dagger.internal.Factory;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.inject.Provider;

public final class PasswordResetClientProvider implements Factory<PasswordResetClient> {
    private final Provider<ApiServiceFactory<ApiService>> serviceProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * The asserts check for null only when assertions are enabled.
     */
    public PasswordResetClientProvider(Provider<ApiServiceFactory<ApiService>> serviceProvider, Provider<SchedulerProvider> schedulersProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    public static Factory<PasswordResetClient> create(Provider<ApiServiceFactory<ApiService>> serviceProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new PasswordResetClientProvider(serviceProvider, schedulersProvider);
    }

    @Override
    public PasswordResetClient get() {
        return createPasswordResetClient();
    }

    /**
     * ApiComponentImpl leaves this factory unscoped, so each injection creates a separate client.
     * The service factory and schedulers passed in are memoized and shared.
     */
    public PasswordResetClient createPasswordResetClient() {
        return new PasswordResetClient(serviceProvider.get(), schedulersProvider.get());
    }
}
