/*
 * Pages through the podcasts in one category: fetchPage puts the category id into the URL path and
 * sends skip and limit as query values.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.feed.model.PodcastPage;

public final class PodcastCategoryLoader extends PagedLoader {
    /**
     * Package-private, so only code in this package, such as PodcastCategoryLoaderProvider, can
     * construct it.
     */
    PodcastCategoryLoader(ApiServiceFactory<PodcastApi> apiFactory,
                          SchedulerProvider schedulerProvider) {
        super(apiFactory, schedulerProvider);
    }

    @Override
    protected io.reactivex.Single<PodcastPage> fetchPage(String categoryId, PageRequest request) {
        return getApi().get()
                .fetchByCategory(categoryId, request.getSkip(), request.getLimit());
    }
}
