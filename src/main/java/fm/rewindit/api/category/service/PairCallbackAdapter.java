package fm.rewindit.api.category.service;

import c.a.d.b_2;

import fm.rewindit.api.ApiError;

/**
 * Passes failures to DetailCallback.onFailure. The Integer code is unboxed there, so a null code
 * throws NullPointerException.
 */
final class PairCallbackAdapter implements b_2<Integer, ApiError> {

    private final CategoryDetailLoader.DetailCallback callback;

    private PairCallbackAdapter(CategoryDetailLoader.DetailCallback callback) {
        this.callback = callback;
    }

    static b_2<Integer, ApiError> adapt(CategoryDetailLoader.DetailCallback callback) {
        return new PairCallbackAdapter(callback);
    }

    @Override
    public void a(Integer integer, ApiError pair) {
        callback.onFailure(integer, pair);
    }
}
