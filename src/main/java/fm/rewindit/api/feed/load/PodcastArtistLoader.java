/*
 * Pages through one artist's podcasts: fetchPage puts the id into the artist path segment and
 * sends the request's skip and limit as query values.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.feed.model.PodcastPage;

public final class PodcastArtistLoader extends PagedLoader {
    public PodcastArtistLoader(ApiServiceFactory<PodcastApi> apiFactory,
                               SchedulerProvider schedulerProvider) {
        super(apiFactory, schedulerProvider);
    }

    @Override
    protected io.reactivex.Single<PodcastPage> fetchPage(String id, PageRequest request) {
        // The service is taken from getApi().get() on every page, not stored in the loader.
        return getApi().get()
                .fetchByArtist(id, request.getSkip(), request.getLimit());
    }
}
