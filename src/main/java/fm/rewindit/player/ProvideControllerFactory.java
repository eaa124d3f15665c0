/*
 * Provides a PagingLoader by passing the upstream PodcastHost to FeedModule.providePagingLoader on
 * every get call. If the upstream provider builds a new host each time, each loader gets its own
 * host.
 */
package fm.rewindit.player;

import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PagingLoader;

public final class ProvideControllerFactory implements dagger.internal.Factory {
    private final FeedModule module;
    private final javax.inject.Provider<PodcastHost> upstream;

    public ProvideControllerFactory(FeedModule module, javax.inject.Provider<PodcastHost> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static dagger.internal.Factory<PagingLoader> create(FeedModule module, javax.inject.Provider<PodcastHost> upstream) {
        return new ProvideControllerFactory(module, upstream);
    }

    public PagingLoader get() {
        // A null loader from the module fails here with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(this.module.providePagingLoader(this.upstream.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
