/*
 * Provides a PodcastHost by calling FeedModule.createPodcastHost with the app key and secret read
 * from their providers. Nothing is cached here, so each get call asks the module for a new host,
 * using whatever values the providers return at that moment.
 */
package fm.rewindit.player;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.feed.PodcastHost;

public final class ProvideConfigFactory implements dagger.internal.Factory {
    private final FeedModule module;
    private final javax.inject.Provider<AppKey> sessionProvider;
    private final javax.inject.Provider<AppSecret> tokenProvider;

    public ProvideConfigFactory(FeedModule module, javax.inject.Provider<AppKey> sessionProvider, javax.inject.Provider<AppSecret> tokenProvider) {
        assert module != null;
        this.module = module;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
    }

    public static dagger.internal.Factory<PodcastHost> create(FeedModule module, javax.inject.Provider<AppKey> sessionProvider, javax.inject.Provider<AppSecret> tokenProvider) {
        return new ProvideConfigFactory(module, sessionProvider, tokenProvider);
    }

    public PodcastHost get() {
        // The non-null check turns a null host into a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createPodcastHost(this.sessionProvider.get(), this.tokenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
