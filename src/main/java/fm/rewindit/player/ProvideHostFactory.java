/*
 * Provides a LoadSubscriptionUseCase by passing the upstream Injector to
 * PlayerServicesModule.provideHost, which returns that Injector's getPodcastSync result. Each get
 * call repeats both steps.
 */
package fm.rewindit.player;

import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;

public final class ProvideHostFactory implements dagger.internal.Factory {
    private final PlayerServicesModule module;
    private final javax.inject.Provider<Injector> upstream;

    public ProvideHostFactory(PlayerServicesModule module, javax.inject.Provider<Injector> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static dagger.internal.Factory<LoadSubscriptionUseCase> create(PlayerServicesModule module, javax.inject.Provider<Injector> upstream) {
        return new ProvideHostFactory(module, upstream);
    }

    public LoadSubscriptionUseCase get() {
        // A null use case from the module fails here with a NullPointerException carrying this
        // message.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideHost(this.upstream.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
