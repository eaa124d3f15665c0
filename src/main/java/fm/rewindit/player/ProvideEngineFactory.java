package fm.rewindit.player;

import android.app.Application;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.di3.Injector;

/**
 * Builds a new Injector from the key, the secret and the Application on each get().
 */
public final class ProvideEngineFactory implements b.a.b_2 {
    private final PlayerServicesModule module;
    private final javax.a.a_2<AppKey> sessionProvider;
    private final javax.a.a_2<AppSecret> tokenProvider;
    private final javax.a.a_2<Application> applicationProvider;

    /**
     * All four arguments are checked only by assert, so with assertions off a null fails later,
     * inside get().
     */
    public ProvideEngineFactory(PlayerServicesModule module, javax.a.a_2<AppKey> sessionProvider, javax.a.a_2<AppSecret> tokenProvider, javax.a.a_2<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static b.a.b_2<Injector> create(PlayerServicesModule module, javax.a.a_2<AppKey> sessionProvider, javax.a.a_2<AppSecret> tokenProvider, javax.a.a_2<Application> applicationProvider) {
        return new ProvideEngineFactory(module, sessionProvider, tokenProvider, applicationProvider);
    }

    @Override
    public Object a() {
        return get();
    }

    public Injector get() {
        // The argument order key, secret, Application must match createHandle. createHandle must
        // not return null; the message passed here names that case.
        return b.a.e_2.a(this.module.createHandle(this.sessionProvider.a(), this.tokenProvider.a(), this.applicationProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
