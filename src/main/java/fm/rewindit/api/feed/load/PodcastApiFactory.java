/*
 * Builds the ApiServiceFactory for PodcastApi from a Retrofit instance and a converter factory;
 * PodcastApiProvider calls it.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.ApiServiceFactory;

public class PodcastApiFactory {
    ApiServiceFactory<PodcastApi> createApi(retrofit2.Retrofit retrofit, retrofit2.Converter.Factory factory) {
        return ApiServiceFactory.create(
                PodcastApi.class,
                retrofit,
                factory);
    }
}
