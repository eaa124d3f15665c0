/*
 * Supplies the CategoryApi service factory by handing the interface class, the Retrofit instance
 * and the converter factory to ApiServiceFactory.create.
 */
package fm.rewindit.api.category.service;

import retrofit2.Retrofit;

import fm.rewindit.api.ApiServiceFactory;

public class CategoryApiModule {

    ApiServiceFactory<CategoryApi> provideCategoryService(Retrofit retrofit,
                                                          retrofit2.Converter.Factory httpClient) {
        return ApiServiceFactory.create(CategoryApi.class,
                retrofit,
                httpClient);
    }
}
