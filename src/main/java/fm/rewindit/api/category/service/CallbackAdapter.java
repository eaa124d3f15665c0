package fm.rewindit.api.category.service;

import c.a.d.b_2;

import fm.rewindit.api.ApiError;

/**
 * Passes failures to Callback.onFailure. The Integer code is unboxed there, so a null code throws
 * NullPointerException.
 */
final class CallbackAdapter implements b_2<Integer, ApiError> {

    private final CategoryLoader.Callback callback;

    private CallbackAdapter(CategoryLoader.Callback callback) {
        this.callback = callback;
    }

    static b_2<Integer, ApiError> adapt(CategoryLoader.Callback callback) {
        return new CallbackAdapter(callback);
    }

    @Override
    public void a(Integer integer, ApiError pair) {
        callback.onFailure(integer, pair);
    }
}
