/*
 * Supplies PagingLoader instances. Each get calls createLoader, which builds a new PagingLoader
 * around a released loader freshly requested from releasedLoaderProvider, so every result starts
 * with its loading and finished flags false.
 */
package fm.rewindit.api.feed.load;

public final class PagingLoaderProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<PodcastReleasedLoader> releasedLoaderProvider;

    public PagingLoaderProvider(javax.inject.Provider<PodcastReleasedLoader> releasedLoaderProvider) {
        assert releasedLoaderProvider != null;
        this.releasedLoaderProvider = releasedLoaderProvider;
    }

    public static dagger.internal.Factory<PagingLoader> create(
            javax.inject.Provider<PodcastReleasedLoader> releasedLoaderProvider) {
        return new PagingLoaderProvider(releasedLoaderProvider);
    }

    @Override
    public Object get() {
        return createLoader();
    }

    public PagingLoader createLoader() {
        return new PagingLoader(releasedLoaderProvider.get());
    }
}
