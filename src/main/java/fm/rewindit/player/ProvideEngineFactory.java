/*
 * Provides an Injector by calling PlayerServicesModule.createHandle with the app key, app secret
 * and Application taken from three providers. This factory caches nothing, so every get call
 * constructs a new Injector. The Cache, Host, Hub, Loader and Sink factories take an Injector
 * provider as their upstream.
 */
package fm.rewindit.player;

import android.app.Application;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.di3.Injector;

public final class ProvideEngineFactory implements dagger.internal.Factory {
    private final PlayerServicesModule module;
    private final javax.inject.Provider<AppKey> sessionProvider;
    private final javax.inject.Provider<AppSecret> tokenProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * All four arguments are checked only when assertions are enabled. With them off, a null
     * provider surfaces as a NullPointerException at get.
     */
    public ProvideEngineFactory(PlayerServicesModule module, javax.inject.Provider<AppKey> sessionProvider, javax.inject.Provider<AppSecret> tokenProvider, javax.inject.Provider<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.internal.Factory<Injector> create(PlayerServicesModule module, javax.inject.Provider<AppKey> sessionProvider, javax.inject.Provider<AppSecret> tokenProvider, javax.inject.Provider<Application> applicationProvider) {
        return new ProvideEngineFactory(module, sessionProvider, tokenProvider, applicationProvider);
    }

    public Injector get() {
        // A null Injector from createHandle is rejected here with a NullPointerException carrying
        // this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createHandle(this.sessionProvider.get(), this.tokenProvider.get(), this.applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
