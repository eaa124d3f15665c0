/*
 * Provides a CategorySubscriber by passing the upstream Injector to
 * PlayerServicesModule.provideHub, which returns that Injector's getSubscriptionRepo result.
 * Nothing is cached between get calls.
 */
package fm.rewindit.player;

import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription.CategorySubscriber;

public final class ProvideHubFactory implements dagger.internal.Factory {
    private final PlayerServicesModule module;
    private final javax.inject.Provider<Injector> upstream;

    public ProvideHubFactory(PlayerServicesModule module, javax.inject.Provider<Injector> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static dagger.internal.Factory<CategorySubscriber> create(PlayerServicesModule module, javax.inject.Provider<Injector> upstream) {
        return new ProvideHubFactory(module, upstream);
    }

    public CategorySubscriber get() {
        // A null from the module is rejected with a NullPointerException and this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideHub(this.upstream.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
