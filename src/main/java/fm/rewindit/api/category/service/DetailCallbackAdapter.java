package fm.rewindit.api.category.service;

import c.a.d.e_2;

import fm.rewindit.api.category.model.Category;

/**
 * Forwards each loaded Category unchanged to DetailCallback.onDetail. Instances are made only
 * through adapt.
 */
final class DetailCallbackAdapter implements e_2<Category> {

    private final CategoryDetailLoader.DetailCallback callback;

    private DetailCallbackAdapter(CategoryDetailLoader.DetailCallback callback) {
        this.callback = callback;
    }

    static e_2<Category> adapt(CategoryDetailLoader.DetailCallback callback) {
        return new DetailCallbackAdapter(callback);
    }

    @Override
    public void a(Category category) {
        callback.onDetail(category);
    }
}
