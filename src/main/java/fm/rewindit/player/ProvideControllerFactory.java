package fm.rewindit.player;

import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PagingLoader;

/**
 * Asks the module for a PagingLoader built from the current PodcastHost on every get().
 */
public final class ProvideControllerFactory implements b.a.b_2 {
    private final FeedModule module;
    private final javax.a.a_2<PodcastHost> upstream;

    public ProvideControllerFactory(FeedModule module, javax.a.a_2<PodcastHost> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static b.a.b_2<PagingLoader> create(FeedModule module, javax.a.a_2<PodcastHost> upstream) {
        return new ProvideControllerFactory(module, upstream);
    }

    @Override
    public Object a() {
        return get();
    }

    public PagingLoader get() {
        // providePagingLoader must not return null; the message passed here names that case.
        return b.a.e_2.a(this.module.providePagingLoader(this.upstream.a()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
