package fm.rewindit.api.artist;

import f.b.s;
import f.b.t;

import fm.rewindit.api.response.Artist;
import fm.rewindit.api.response.ArtistsResponse;

/**
 * Package-private, so only this package's sources call it, through ApiServiceFactory<ArtistApi>.
 */
interface ArtistApi {
	@f.b.f_2(a = "/artist/")
	c.a.m<ArtistsResponse> getArtists(@t(a = "skip") final int skip,
	                     @t(a = "limit") final int limit);

	@f.b.f_2(a = "/artist/name/{link}/")
	c.a.m<Artist> getArtistByLink(@s(a = "link") final String link);

	@f.b.f_2(a = "/artist/{id}/")
	c.a.m<Artist> getArtistById(@s(a = "id") final String id);
}
