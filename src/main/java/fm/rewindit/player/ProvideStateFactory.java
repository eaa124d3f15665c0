/*
 * Provides a PodcastCategoryLoader by passing the upstream PodcastHost to
 * FeedModule.providePodcastCategoryLoader on every get call. This factory does no caching.
 */
package fm.rewindit.player;

import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastCategoryLoader;

public final class ProvideStateFactory implements dagger.internal.Factory {
    private final FeedModule module;
    private final javax.inject.Provider<PodcastHost> upstream;

    public ProvideStateFactory(FeedModule module, javax.inject.Provider<PodcastHost> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static dagger.internal.Factory<PodcastCategoryLoader> create(FeedModule module, javax.inject.Provider<PodcastHost> upstream) {
        return new ProvideStateFactory(module, upstream);
    }

    public PodcastCategoryLoader get() {
        // A null loader from the module fails here with a NullPointerException carrying this
        // message.
        return dagger.internal.Preconditions.checkNotNull(this.module.providePodcastCategoryLoader(this.upstream.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
