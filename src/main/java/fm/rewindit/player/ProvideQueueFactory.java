/*
 * Provides a PodcastArtistLoader by passing the upstream PodcastHost to
 * FeedModule.providePodcastArtistLoader on every get call. This factory does no caching.
 */
package fm.rewindit.player;

import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastArtistLoader;

public final class ProvideQueueFactory implements dagger.internal.Factory {
    private final FeedModule module;
    private final javax.inject.Provider<PodcastHost> upstream;

    public ProvideQueueFactory(FeedModule module, javax.inject.Provider<PodcastHost> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static dagger.internal.Factory<PodcastArtistLoader> create(FeedModule module, javax.inject.Provider<PodcastHost> upstream) {
        return new ProvideQueueFactory(module, upstream);
    }

    public PodcastArtistLoader get() {
        // A null loader fails here with a NullPointerException rather than reaching the caller.
        return dagger.internal.Preconditions.checkNotNull(this.module.providePodcastArtistLoader(this.upstream.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
