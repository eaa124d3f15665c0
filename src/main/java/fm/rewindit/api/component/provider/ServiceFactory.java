package fm.rewindit.api.component.provider;

import fm.rewindit.api.ApiServiceFactory;

import f.l;

public class ServiceFactory {

    /**
     * Package-private, so only ServiceProvider in this package calls it. It binds ApiService to
     * the given pair.
     */
    ApiServiceFactory<ApiService> createService(l httpClient, f.d_2.a_2 retrofit) {
        return ApiServiceFactory.create(ApiService.class, httpClient, retrofit);
    }
}
