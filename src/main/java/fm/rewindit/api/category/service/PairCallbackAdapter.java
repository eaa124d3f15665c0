/*
 * Wraps a DetailCallback as the BiConsumer passed to the service factory's error consumer; each
 * accept forwards the integer, unboxed to int, and the ApiError unchanged to onFailure.
 */
package fm.rewindit.api.category.service;

import io.reactivex.functions.BiConsumer;

import fm.rewindit.api.ApiError;

final class PairCallbackAdapter implements BiConsumer<Integer, ApiError> {

    private final CategoryDetailLoader.DetailCallback callback;

    private PairCallbackAdapter(CategoryDetailLoader.DetailCallback callback) {
        this.callback = callback;
    }

    static BiConsumer<Integer, ApiError> adapt(CategoryDetailLoader.DetailCallback callback) {
        return new PairCallbackAdapter(callback);
    }

    @Override
    public void accept(Integer integer, ApiError pair) {
        callback.onFailure(integer, pair);
    }
}
