package fm.rewindit.player;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.feed.PodcastHost;

/**
 * Builds a PodcastHost from the key and the secret each time get() runs.
 */
public final class ProvideConfigFactory implements b.a.b_2 {
    private final FeedModule module;
    private final javax.a.a_2<AppKey> sessionProvider;
    private final javax.a.a_2<AppSecret> tokenProvider;

    /**
     * The null checks are asserts, so they run only when assertions are enabled.
     */
    public ProvideConfigFactory(FeedModule module, javax.a.a_2<AppKey> sessionProvider, javax.a.a_2<AppSecret> tokenProvider) {
        assert module != null;
        this.module = module;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
    }

    public static b.a.b_2<PodcastHost> create(FeedModule module, javax.a.a_2<AppKey> sessionProvider, javax.a.a_2<AppSecret> tokenProvider) {
        return new ProvideConfigFactory(module, sessionProvider, tokenProvider);
    }

    @Override
    public Object a() {
        return get();
    }

    public PodcastHost get() {
        // The key comes first and the secret second, matching createPodcastHost. createPodcastHost
        // must not return null.
        return b.a.e_2.a(this.module.createPodcastHost(this.sessionProvider.a(), this.tokenProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
