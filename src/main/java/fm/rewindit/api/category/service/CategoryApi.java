/*
 * Retrofit endpoints for categories, each returning a Single with one decoded response: listing
 * sends skip and limit as query parameters, and the detail call puts the id into the path.
 */
package fm.rewindit.api.category.service;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.category.model.CategoryPage;

interface CategoryApi {
    @GET(value = "/category/")
    Single<CategoryPage> listCategories(@Query(value = "skip") long skip,
                                   @Query(value = "limit") int limit);

    @GET(value = "/category/{id}/")
    Single<Category> getCategory(@Path(value = "id") String id);
}
