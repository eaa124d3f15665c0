/*
 * Forwards each successful result to PreferencesUpdater.Listener.onSuccess after casting it to
 * PushSettings. An object of another type throws ClassCastException before the listener is called.
 */
package fm.rewindit.api.preferences.remote;

final class ResultConsumer implements io.reactivex.functions.Consumer {
    private final PreferencesUpdater.Listener listener;

    private ResultConsumer(PreferencesUpdater.Listener listener) {
        this.listener = listener;
    }

    static io.reactivex.functions.Consumer create(PreferencesUpdater.Listener listener) {
        return new ResultConsumer(listener);
    }

    @Override
    public void accept(Object result) {
        listener.onSuccess((fm.rewindit.api.preferences.model.PushSettings) result);
    }
}
