/*
 * Dagger factory that builds a new PasswordChangeClient on every get(). It reads the service
 * factory and schedulers from their providers at call time.
 */
package fm.rewindit.api.component.provider;

import dagger.internal.Factory;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.inject.Provider;

public final class PasswordChangeClientProvider implements Factory<PasswordChangeClient> {
    private final Provider<ApiServiceFactory<ApiService>> serviceProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * The asserts check for null only when assertions are enabled.
     */
    public PasswordChangeClientProvider(Provider<ApiServiceFactory<ApiService>> serviceProvider, Provider<SchedulerProvider> schedulersProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    public static Factory<PasswordChangeClient> create(Provider<ApiServiceFactory<ApiService>> serviceProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new PasswordChangeClientProvider(serviceProvider, schedulersProvider);
    }

    @Override
    public PasswordChangeClient get() {
        return createPasswordChangeClient();
    }

    /**
     * The factory is unscoped in ApiComponentImpl, so each injection gets a separate client. The
     * two arguments come from memoized providers and are shared across clients.
     */
    public PasswordChangeClient createPasswordChangeClient() {
        return new PasswordChangeClient(serviceProvider.get(), schedulersProvider.get());
    }
}
