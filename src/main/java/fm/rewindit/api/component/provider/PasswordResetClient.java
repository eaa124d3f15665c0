/*
 * Requests a password reset for an email and reports completion or an error code through a
 * PasswordResetCallback.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.model.EmailRequest;

public class PasswordResetClient {

    private final ApiServiceFactory<ApiService> serviceProvider;

    private final SchedulerProvider schedulers;

    /**
     * Package-private, so it is built through PasswordResetClientProvider.
     */
    PasswordResetClient(ApiServiceFactory<ApiService> serviceProvider, SchedulerProvider
            schedulers) {
        this.serviceProvider = serviceProvider;
        this.schedulers = schedulers;
    }


    /**
     * The POST runs on the subscribe scheduler, and the callback runs on the observe scheduler.
     * Because the endpoint returns a Completable, onSuccess receives no data. Failures reach
     * PasswordResetErrorAction through the consumer from errorHandler. The returned Disposable
     * cancels the call.
     */
    public io.reactivex.disposables.Disposable reset(EmailRequest emailRequest, PasswordResetCallback callback) {

        return serviceProvider.get().resetPassword(emailRequest)
                              .subscribeOn(schedulers.subscribeScheduler())
                              .observeOn(schedulers.observeScheduler())
                              .subscribe(PasswordResetCompleteAction.create(callback),
                                      serviceProvider.errorHandler(PasswordResetErrorAction.create
                                              (callback)));

    }

    public interface PasswordResetCallback {
        void onSuccess();

        void onError(int code, ApiError error);
    }

}
