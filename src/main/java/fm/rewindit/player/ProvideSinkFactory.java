/*
 * Provides a LoadFirstPageUseCase by passing the upstream Injector to
 * PlayerServicesModule.provideSink, which returns that Injector's getEpisodeSync result. Each get
 * call repeats this.
 */
package fm.rewindit.player;

import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription2.LoadFirstPageUseCase;

public final class ProvideSinkFactory implements dagger.internal.Factory {
    private final PlayerServicesModule module;
    private final javax.inject.Provider<Injector> upstream;

    public ProvideSinkFactory(PlayerServicesModule module, javax.inject.Provider<Injector> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static dagger.internal.Factory<LoadFirstPageUseCase> create(PlayerServicesModule module, javax.inject.Provider<Injector> upstream) {
        return new ProvideSinkFactory(module, upstream);
    }

    public LoadFirstPageUseCase get() {
        // A null use case from the module becomes a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideSink(this.upstream.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
