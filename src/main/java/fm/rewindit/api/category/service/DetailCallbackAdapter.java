/*
 * Turns a DetailCallback into an RxJava Consumer so CategoryDetailLoader can subscribe with it:
 * adapt wraps the callback, and each emitted Category is passed straight to onDetail.
 */
package fm.rewindit.api.category.service;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.category.model.Category;

final class DetailCallbackAdapter implements Consumer<Category> {

    private final CategoryDetailLoader.DetailCallback callback;

    private DetailCallbackAdapter(CategoryDetailLoader.DetailCallback callback) {
        this.callback = callback;
    }

    static Consumer<Category> adapt(CategoryDetailLoader.DetailCallback callback) {
        return new DetailCallbackAdapter(callback);
    }

    @Override
    public void accept(Category category) {
        callback.onDetail(category);
    }
}
