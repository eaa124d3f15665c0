/*
 * Pages through the list of released podcasts; fetchPage sends only skip and limit and ignores its
 * key argument.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.feed.model.PodcastPage;

public final class PodcastReleasedLoader extends PagedLoader {
    public PodcastReleasedLoader(ApiServiceFactory<PodcastApi> apiFactory,
                                 SchedulerProvider schedulerProvider) {
        super(apiFactory, schedulerProvider);
    }

    @Override
    protected io.reactivex.Single<PodcastPage> fetchPage(String key, PageRequest request) {
        return getApi().get()
                .fetchReleased(request.getSkip(), request.getLimit());
    }
}
