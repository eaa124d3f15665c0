/*
 * Sends an account activation request with a token and reports the outcome through an
 * ActivationCallback.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.model.ActivationRequest;

public class ActivationClient {

    private final ApiServiceFactory<ApiService> serviceProvider;

    private final SchedulerProvider schedulers;


    /**
     * Package-private, so it is built through ActivationClientProvider with the shared service
     * factory and schedulers.
     */
    ActivationClient(ApiServiceFactory<ApiService> serviceProvider, SchedulerProvider
            schedulers) {
        this.serviceProvider = serviceProvider;
        this.schedulers = schedulers;
    }


    /**
     * The request runs on the subscribe scheduler, and callbacks run on the observe scheduler.
     * onSuccess fires when the Completable finishes. errorHandler takes ActivationErrorAction and
     * returns the consumer that handles failures. Disposing the returned Disposable stops further
     * callbacks.
     */
    public io.reactivex.disposables.Disposable activate(ActivationRequest activationRequest, String token,
                              ActivationCallback callback) {

        return serviceProvider.get().activateUser(activationRequest, token)
                              .subscribeOn(schedulers.subscribeScheduler())
                              .observeOn(schedulers.observeScheduler())
                              .subscribe(ActivationCompleteAction.create(callback),
                                      serviceProvider.errorHandler(ActivationErrorAction.create
                                              (callback)));

    }

    public interface ActivationCallback {
        void onSuccess();

        void onError(int code, ApiError error);
    }

}
