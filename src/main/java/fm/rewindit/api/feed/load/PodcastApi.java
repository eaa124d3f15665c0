package fm.rewindit.api.feed.load;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.api.feed.model.PodcastPage;

/**
 * Paged endpoints take skip as a long and limit as an int and return a PodcastPage. The two
 * single-item endpoints return a Podcast.
 */
interface PodcastApi {
    @f.b.f_2(a = "/podcast/released/")
    c.a.m<PodcastPage> fetchReleased(@f.b.t(a = "skip") long skip, @f.b.t(a = "limit") int limit);
    @f.b.f_2(a = "/podcast/name/{link}/")
    c.a.m<Podcast> fetchByLink(@f.b.s(a = "link") String link);
    @f.b.f_2(a = "/podcast/artist/{id}/")
    c.a.m<PodcastPage> fetchByArtist(@f.b.s(a = "id") String id,
                                     @f.b.t(a = "skip") long skip,
                                     @f.b.t(a = "limit") int limit);
    @f.b.f_2(a = "/podcast/upcoming/")
    c.a.m<PodcastPage> fetchUpcoming(@f.b.t(a = "skip") long skip, @f.b.t(a = "limit") int limit);
    /**
     * The parameter is named link but fills the {id} slot. PodcastLoader passes its id here.
     */
    @f.b.f_2(a = "/podcast/{id}/")
    c.a.m<Podcast> fetchById(@f.b.s(a = "id") String link);
    @f.b.f_2(a = "/podcast/category/{categoryId}")
    c.a.m<PodcastPage> fetchByCategory(@f.b.s(a = "categoryId") String id,
                                       @f.b.t(a = "skip") long skip,
                                       @f.b.t(a = "limit") int limit);
}
