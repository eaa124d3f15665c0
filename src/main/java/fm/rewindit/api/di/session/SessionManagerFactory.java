/*
 * Builds a new SessionManager on every get. It pulls a replace use case, a clear use case, a
 * notification clearer and the Application from its providers, then calls the package-private
 * constructor. AppComponent uses it unscoped, so nothing here or there caches the result; callers
 * that need one shared session manager must hold onto the instance they receive.
 */
package fm.rewindit.api.di.session;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import fm.rewindit.api.notification.ClearNotifications;
import fm.rewindit.api.subscription2.ClearSubscriptionsUseCase;
import fm.rewindit.api.subscription2.ReplaceSubscriptionsUseCase;

public final class SessionManagerFactory implements Factory {

    public static Factory<SessionManager> create(Provider<ReplaceSubscriptionsUseCase> userStoreProvider, Provider<ClearSubscriptionsUseCase> tokenStoreProvider, Provider<ClearNotifications> authServiceProvider, Provider<Application> applicationProvider) {
        return new SessionManagerFactory(userStoreProvider, tokenStoreProvider, authServiceProvider, applicationProvider);
    }

    private final Provider<ReplaceSubscriptionsUseCase> userStoreProvider;
    private final Provider<ClearSubscriptionsUseCase> tokenStoreProvider;
    private final Provider<ClearNotifications> authServiceProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Each assert checks a provider only when assertions are enabled. With them off, a null
     * provider is stored and fails with a NullPointerException at the first get.
     */
    public SessionManagerFactory(Provider<ReplaceSubscriptionsUseCase> userStoreProvider, Provider<ClearSubscriptionsUseCase> tokenStoreProvider, Provider<ClearNotifications> authServiceProvider, Provider<Application> applicationProvider) {
        assert userStoreProvider != null;
        this.userStoreProvider = userStoreProvider;
        assert tokenStoreProvider != null;
        this.tokenStoreProvider = tokenStoreProvider;
        assert authServiceProvider != null;
        this.authServiceProvider = authServiceProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SessionManager get() {
        // Providers are queried in argument order on each call. The SessionManager constructor
        // then reads the preferences name from the Application's resources.
        return new SessionManager(userStoreProvider.get(), tokenStoreProvider.get(), authServiceProvider.get(), applicationProvider.get());
    }
}
