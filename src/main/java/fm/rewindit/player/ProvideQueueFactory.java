package fm.rewindit.player;

import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastArtistLoader;

/**
 * Asks the module for a PodcastArtistLoader built from the current PodcastHost on every get().
 */
public final class ProvideQueueFactory implements b.a.b_2 {
    private final FeedModule module;
    private final javax.a.a_2<PodcastHost> upstream;

    public ProvideQueueFactory(FeedModule module, javax.a.a_2<PodcastHost> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static b.a.b_2<PodcastArtistLoader> create(FeedModule module, javax.a.a_2<PodcastHost> upstream) {
        return new ProvideQueueFactory(module, upstream);
    }

    @Override
    public Object a() {
        return get();
    }

    public PodcastArtistLoader get() {
        // providePodcastArtistLoader must not return null; the message passed here names that
        // case.
        return b.a.e_2.a(this.module.providePodcastArtistLoader(this.upstream.a()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
