package fm.rewindit.api.category.service;

import f.l;

import fm.rewindit.api.ApiServiceFactory;

public class CategoryApiModule {

    /**
     * Builds the service factory for the CategoryApi interface from the given retrofit and client.
     */
    ApiServiceFactory<CategoryApi> provideCategoryService(l retrofit,
                                                          f.d_2.a_2 httpClient) {
        return ApiServiceFactory.create(CategoryApi.class,
                retrofit,
                httpClient);
    }
}
