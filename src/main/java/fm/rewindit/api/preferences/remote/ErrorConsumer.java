/*
 * Adapts a two-argument callback to PreferencesUpdater.Listener.onError by casting the first
 * argument to Integer and the second to ApiError.
 */
package fm.rewindit.api.preferences.remote;

import fm.rewindit.api.ApiError;

final class ErrorConsumer implements io.reactivex.functions.BiConsumer {
    private final PreferencesUpdater.Listener listener;

    private ErrorConsumer(PreferencesUpdater.Listener listener) {
        this.listener = listener;
    }

    static io.reactivex.functions.BiConsumer create(PreferencesUpdater.Listener listener) {
        return new ErrorConsumer(listener);
    }

    @Override
    public void accept(Object code, Object error) {
        // A null code throws NullPointerException when the Integer is unboxed to int, and an
        // argument of the wrong type throws ClassCastException.
        listener.onError((Integer) code, (ApiError) error);
    }
}
