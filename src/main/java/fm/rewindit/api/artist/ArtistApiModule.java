/*
 * Builds the ApiServiceFactory for ArtistApi from the given Retrofit instance and converter
 * factory.
 */
package fm.rewindit.api.artist;

import fm.rewindit.api.ApiServiceFactory;

public class ArtistApiModule {
	ApiServiceFactory<ArtistApi> provideArtistApi(retrofit2.Retrofit retrofit, retrofit2.Converter.Factory converterFactory) {
		return ApiServiceFactory.create(ArtistApi.class, retrofit, converterFactory);
	}
}
