package fm.rewindit.player;

import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.ActivationClient;

/**
 * Fetches the ApiResult from upstream on each get() and takes its ActivationClient through
 * provideSession.
 */
public final class ProvideAdapterFactory implements b.a.b_2 {
    private final ChannelModule module;
    private final javax.a.a_2<ApiResult> upstream;

    public ProvideAdapterFactory(ChannelModule module, javax.a.a_2<ApiResult> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static b.a.b_2<ActivationClient> create(ChannelModule module, javax.a.a_2<ApiResult> upstream) {
        return new ProvideAdapterFactory(module, upstream);
    }

    @Override
    public Object a() {
        return get();
    }

    public ActivationClient get() {
        // provideSession must not return null; the message passed here names that case.
        return b.a.e_2.a(this.module.provideSession(this.upstream.a()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
