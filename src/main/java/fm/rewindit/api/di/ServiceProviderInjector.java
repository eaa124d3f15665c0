/*
 * Sets a ServiceProvider's package-private session manager from a provider. AppComponent creates
 * this injector last in initialize and calls it from inject.
 */
package fm.rewindit.api.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import fm.rewindit.api.di.session.SessionManager;

public final class ServiceProviderInjector implements MembersInjector<ServiceProvider> {

    public static MembersInjector<ServiceProvider> create(Provider<SessionManager> sessionManagerProvider) {
        return new ServiceProviderInjector(sessionManagerProvider);
    }

    private final Provider<SessionManager> sessionManagerProvider;

    public ServiceProviderInjector(Provider<SessionManager> sessionManagerProvider) {
        // The assert is active only under -ea; without it a null provider surfaces later as a
        // NullPointerException in injectMembers.
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public void injectMembers(ServiceProvider instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on each injection; with AppComponent's unscoped factory, that yields a new
        // SessionManager each time.
        instance.sessionManager = sessionManagerProvider.get();
    }
}
