package fm.rewindit.api.artist;

import fm.rewindit.api.ApiServiceFactory;

public class ArtistApiModule {
	/**
	 * ArtistApiModuleProvideFactory.provide calls this each time a service factory is requested.
	 */
	ApiServiceFactory<ArtistApi> provideArtistApi(f.l retrofit, f.d_2.a_2 converterFactory) {
		return ApiServiceFactory.create(ArtistApi.class, retrofit, converterFactory);
	}
}
