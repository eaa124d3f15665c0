/*
 * Provides a CategorySubscriptionController by passing the upstream Injector to
 * PlayerServicesModule.provideCache. Each get repeats the lookup, so whether callers share one
 * controller depends on the upstream provider.
 */
package fm.rewindit.player;

import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription.CategorySubscriptionController;

public final class ProvideCacheFactory implements dagger.internal.Factory {
    private final PlayerServicesModule module;
    private final javax.inject.Provider<Injector> upstream;

    /**
     * These asserts fire only when assertions are enabled.
     */
    public ProvideCacheFactory(PlayerServicesModule module, javax.inject.Provider<Injector> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static dagger.internal.Factory<CategorySubscriptionController> create(PlayerServicesModule module, javax.inject.Provider<Injector> upstream) {
        return new ProvideCacheFactory(module, upstream);
    }

    public CategorySubscriptionController get() {
        // A null from the module becomes a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideCache(this.upstream.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
