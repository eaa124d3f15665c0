/*
 * Describes the podcast HTTP endpoints for Retrofit. Every call returns a Single that emits one
 * decoded Podcast or PodcastPage. The paged endpoints send skip and limit as query parameters, and
 * path variables are substituted into the URL.
 */
package fm.rewindit.api.feed.load;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.feed.model.PodcastPage;

interface PodcastApi {
    /**
     * These paths begin with a slash, so Retrofit resolves them against the host of the base URL
     * and drops any path the base URL has.
     */
    @retrofit2.http.GET(value = "/podcast/released/")
    io.reactivex.Single<PodcastPage> fetchReleased(@retrofit2.http.Query(value = "skip") long skip, @retrofit2.http.Query(value = "limit") int limit);
    @retrofit2.http.GET(value = "/podcast/name/{link}/")
    io.reactivex.Single<Podcast> fetchByLink(@retrofit2.http.Path(value = "link") String link);
    @retrofit2.http.GET(value = "/podcast/artist/{id}/")
    io.reactivex.Single<PodcastPage> fetchByArtist(@retrofit2.http.Path(value = "id") String id,
                                     @retrofit2.http.Query(value = "skip") long skip,
                                     @retrofit2.http.Query(value = "limit") int limit);
    @retrofit2.http.GET(value = "/podcast/upcoming/")
    io.reactivex.Single<PodcastPage> fetchUpcoming(@retrofit2.http.Query(value = "skip") long skip, @retrofit2.http.Query(value = "limit") int limit);
    @retrofit2.http.GET(value = "/podcast/{id}/")
    io.reactivex.Single<Podcast> fetchById(@retrofit2.http.Path(value = "id") String link);
    @retrofit2.http.GET(value = "/podcast/category/{categoryId}")
    io.reactivex.Single<PodcastPage> fetchByCategory(@retrofit2.http.Path(value = "categoryId") String id,
                                       @retrofit2.http.Query(value = "skip") long skip,
                                       @retrofit2.http.Query(value = "limit") int limit);
}
