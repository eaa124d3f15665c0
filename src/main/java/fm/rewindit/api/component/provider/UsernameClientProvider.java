/*
 * Dagger factory that builds a new UsernameClient on every get(). It uses the service factory and
 * schedulers current at that call.
 */
package fm.rewindit.api.component.provider;

import dagger.internal.Factory;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.inject.Provider;

public final class UsernameClientProvider implements Factory<UsernameClient> {
    private final Provider<ApiServiceFactory<ApiService>> serviceProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * The asserts check for null only when assertions are enabled.
     */
    public UsernameClientProvider(Provider<ApiServiceFactory<ApiService>> serviceProvider, Provider<SchedulerProvider> schedulersProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    public static Factory<UsernameClient> create(Provider<ApiServiceFactory<ApiService>> serviceProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new UsernameClientProvider(serviceProvider, schedulersProvider);
    }

    @Override
    public UsernameClient get() {
        return createUsernameClient();
    }

    /**
     * The factory is unscoped, so each injection creates a separate client. The two arguments are
     * memoized upstream and shared.
     */
    public UsernameClient createUsernameClient() {
        return new UsernameClient(serviceProvider.get(), schedulersProvider.get());
    }
}
