/*
 * Declares the artist HTTP calls as a Retrofit interface. Each of the three calls returns an
 * RxJava Single: a paged list, a lookup by link, and a lookup by id.
 */
package fm.rewindit.api.artist;

import retrofit2.http.Path;
import retrofit2.http.Query;

import fm.rewindit.api.response.Artist;
import fm.rewindit.api.response.ArtistsResponse;

interface ArtistApi {
	/**
	 * skip and limit are sent as query parameters. ArtistListSource fills them from a PageRange.
	 */
	@retrofit2.http.GET(value = "/artist/")
	io.reactivex.Single<ArtistsResponse> getArtists(@Query(value = "skip") final int skip,
	                     @Query(value = "limit") final int limit);

	@retrofit2.http.GET(value = "/artist/name/{link}/")
	io.reactivex.Single<Artist> getArtistByLink(@Path(value = "link") final String link);

	@retrofit2.http.GET(value = "/artist/{id}/")
	io.reactivex.Single<Artist> getArtistById(@Path(value = "id") final String id);
}
