package fm.rewindit.player;

import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastCategoryLoader;

/**
 * Asks the module for a PodcastCategoryLoader built from the current PodcastHost on every get().
 */
public final class ProvideStateFactory implements b.a.b_2 {
    private final FeedModule module;
    private final javax.a.a_2<PodcastHost> upstream;

    public ProvideStateFactory(FeedModule module, javax.a.a_2<PodcastHost> upstream) {
        assert module != null;
        this.module = module;
        assert upstream != null;
        this.upstream = upstream;
    }

    public static b.a.b_2<PodcastCategoryLoader> create(FeedModule module, javax.a.a_2<PodcastHost> upstream) {
        return new ProvideStateFactory(module, upstream);
    }

    @Override
    public Object a() {
        return get();
    }

    public PodcastCategoryLoader get() {
        // providePodcastCategoryLoader must not return null; the message passed here names that
        // case.
        return b.a.e_2.a(this.module.providePodcastCategoryLoader(this.upstream.a()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
