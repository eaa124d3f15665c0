/*
 * Provides an ActivationClient by passing the upstream ApiResult to ChannelModule.provideSession
 * on every get call. The factory caches nothing, so each call reads the upstream provider again.
 */
package fm.rewindit.player;

import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.ActivationClient;

public final class ProvideAdapterFactory implements dagger.internal.Factory {
    private final ChannelModule module;
    private final javax.inject.Provider<ApiResult> upstream;

    public ProvideAdapterFactory(ChannelModule module, javax.inject.Provider<ApiResult> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static dagger.internal.Factory<ActivationClient> create(ChannelModule module, javax.inject.Provider<ApiResult> upstream) {
        return new ProvideAdapterFactory(module, upstream);
    }

    public ActivationClient get() {
        // A null from the module throws a NullPointerException with this message instead of
        // reaching the caller.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideSession(this.upstream.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
