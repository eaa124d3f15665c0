package fm.rewindit.api.category.service;

import c.a.m;

import f.b.f_2;
import f.b.s;
import f.b.t;

import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.category.model.CategoryPage;

interface CategoryApi {
    /**
     * skip is a long here while Page offsets are int, so an int offset widens implicitly.
     */
    @f_2(a = "/category/")
    m<CategoryPage> listCategories(@t(a = "skip") long skip,
                                   @t(a = "limit") int limit);

    @f_2(a = "/category/{id}/")
    m<Category> getCategory(@s(a = "id") String id);
}
