/*
 * Sends a preference change to the server and reports the outcome through a Listener.
 */
package fm.rewindit.api.preferences.remote;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.preferences.model.PushSettings;

public class PreferencesUpdater {
    private final fm.rewindit.api.ApiServiceFactory<PreferencesService> service;
    private final SchedulerProvider session;

    PreferencesUpdater(fm.rewindit.api.ApiServiceFactory<PreferencesService> service, SchedulerProvider session) {
        this.service = service;
        this.session = session;
    }


    /**
     * The request runs on the session's io scheduler, and its outcome is delivered on the
     * mainThread scheduler. The Single emits either one value, which goes to onSuccess, or an
     * error, which goes to the error handler. Disposing the returned Disposable stops delivery to
     * the listener.
     */
    public io.reactivex.disposables.Disposable updatePreferences(fm.rewindit.api.preferences.model.PushSettings model, String token, Listener listener) {
            // Results go to the listener; failures are mapped by the service factory's error handler.
            return service.getService().updatePreferences(model, token)
                    .subscribeOn(session.io())
                    .observeOn(session.mainThread())
                    .subscribe(ResultConsumer.create(listener), service.errorHandler(ErrorConsumer.create(listener)));
    }



    public interface Listener {
        void onSuccess(PushSettings result);

        void onError(int code, ApiError error);
    }
}
