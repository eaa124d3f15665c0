/*
 * Dagger factory that creates a new EmailSignIn on every get() from the current service factory
 * and scheduler values. ApiComponentImpl leaves it unscoped, so each injection gets its own
 * instance.
 */
package fm.rewindit.api.component.provider;

import dagger.internal.Factory;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;

import javax.inject.Provider;

public final class SessionProvider implements Factory<EmailSignIn> {
    private final Provider<ApiServiceFactory<ApiService>> serviceProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * The asserts check for null only when assertions are enabled.
     */
    public SessionProvider(Provider<ApiServiceFactory<ApiService>> serviceProvider, Provider<SchedulerProvider> schedulersProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    public static Factory<EmailSignIn> create(Provider<ApiServiceFactory<ApiService>> serviceProvider, Provider<SchedulerProvider> schedulersProvider) {
        return new SessionProvider(serviceProvider, schedulersProvider);
    }

    @Override
    public EmailSignIn get() {
        return createSession();
    }

    /**
     * Both arguments come from memoized providers, so every EmailSignIn from one component shares
     * them.
     */
    public EmailSignIn createSession() {
        return new EmailSignIn(serviceProvider.get(), schedulersProvider.get());
    }
}
