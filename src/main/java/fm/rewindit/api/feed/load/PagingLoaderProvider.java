package fm.rewindit.api.feed.load;

public final class PagingLoaderProvider implements b.a.b_2 {
    private final javax.a.a_2<PodcastReleasedLoader> releasedLoaderProvider;

    public PagingLoaderProvider(javax.a.a_2<PodcastReleasedLoader> releasedLoaderProvider) {
        assert releasedLoaderProvider != null;
        this.releasedLoaderProvider = releasedLoaderProvider;
    }

    public static b.a.b_2<PagingLoader> create(
            javax.a.a_2<PodcastReleasedLoader> releasedLoaderProvider) {
        return new PagingLoaderProvider(releasedLoaderProvider);
    }

    @Override
    public Object a() {
        return createLoader();
    }

    /**
     * Each call makes a new PagingLoader with cleared flags, so loaders returned here never share
     * paging state.
     */
    public PagingLoader createLoader() {
        return new PagingLoader(releasedLoaderProvider.a());
    }
}
