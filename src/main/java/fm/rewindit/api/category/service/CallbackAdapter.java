/*
 * Bridges RxJava's two-argument consumer to CategoryLoader.Callback: adapt wraps a callback, and
 * each accept call passes the integer and ApiError unchanged to onFailure.
 */
package fm.rewindit.api.category.service;

import io.reactivex.functions.BiConsumer;

import fm.rewindit.api.ApiError;

final class CallbackAdapter implements BiConsumer<Integer, ApiError> {

    private final CategoryLoader.Callback callback;

    private CallbackAdapter(CategoryLoader.Callback callback) {
        this.callback = callback;
    }

    static BiConsumer<Integer, ApiError> adapt(CategoryLoader.Callback callback) {
        return new CallbackAdapter(callback);
    }

    @Override
    public void accept(Integer integer, ApiError pair) {
        callback.onFailure(integer, pair);
    }
}
