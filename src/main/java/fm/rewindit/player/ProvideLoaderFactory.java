/*
 * Provides an ArtistSubscriptionController by passing the upstream Injector to
 * PlayerServicesModule.provideLoader, which returns that Injector's getSettingsStore result. Each
 * get call repeats the lookup.
 */
package fm.rewindit.player;

import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription.ArtistSubscriptionController;

public final class ProvideLoaderFactory implements dagger.internal.Factory {
    private final PlayerServicesModule module;
    private final javax.inject.Provider<Injector> upstream;

    public ProvideLoaderFactory(PlayerServicesModule module, javax.inject.Provider<Injector> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static dagger.internal.Factory<ArtistSubscriptionController> create(PlayerServicesModule module, javax.inject.Provider<Injector> upstream) {
        return new ProvideLoaderFactory(module, upstream);
    }

    public ArtistSubscriptionController get() {
        // A null controller from the module becomes a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideLoader(this.upstream.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
