package fm.rewindit.api.preferences.remote;

/**
 * Casts each result to PushSettings; any other type throws ClassCastException before the listener
 * is called.
 */
final class ResultConsumer implements c.a.d.e_2 {
    private final PreferencesUpdater.Listener listener;

    private ResultConsumer(PreferencesUpdater.Listener listener) {
        this.listener = listener;
    }

    static c.a.d.e_2 create(PreferencesUpdater.Listener listener) {
        return new ResultConsumer(listener);
    }

    @Override
    public void a(Object result) {
        listener.onSuccess((fm.rewindit.api.preferences.model.PushSettings) result);
    }
}
