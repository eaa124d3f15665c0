package fm.rewindit.player;

import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;

/**
 * Fetches the Injector from upstream on each get() and takes its LoadSubscriptionUseCase.
 */
public final class ProvideHostFactory implements b.a.b_2 {
    private final PlayerServicesModule module;
    private final javax.a.a_2<Injector> upstream;

    public ProvideHostFactory(PlayerServicesModule module, javax.a.a_2<Injector> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static b.a.b_2<LoadSubscriptionUseCase> create(PlayerServicesModule module, javax.a.a_2<Injector> upstream) {
        return new ProvideHostFactory(module, upstream);
    }

    @Override
    public Object a() {
        return get();
    }

    public LoadSubscriptionUseCase get() {
        // provideHost must not return null; the message passed here names that case.
        return b.a.e_2.a(this.module.provideHost(this.upstream.a()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
