/*
 * Submits new password credentials and passes either the updated User or an error code to a
 * PasswordChangeCallback.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.model.PasswordCredentials;
import fm.rewindit.api.model.User;

public class PasswordChangeClient {

    private final ApiServiceFactory<ApiService> serviceProvider;

    private final SchedulerProvider schedulers;

    /**
     * Package-private, so it is built through PasswordChangeClientProvider.
     */
    PasswordChangeClient(ApiServiceFactory<ApiService> serviceProvider, SchedulerProvider
            schedulers) {
        this.serviceProvider = serviceProvider;
        this.schedulers = schedulers;
    }


    /**
     * The PUT runs on the subscribe scheduler, and the callback runs on the observe scheduler. A
     * successful Single passes its User to PasswordChangeSuccessAction. Failures go to the
     * consumer that errorHandler builds from PasswordChangeErrorAction. Keep the returned
     * Disposable if the call may need to be cancelled.
     */
    public io.reactivex.disposables.Disposable changePassword(PasswordCredentials passwordRequest, PasswordChangeCallback
            callback) {

        return serviceProvider.get().updatePassword(passwordRequest)
                              .subscribeOn(schedulers.subscribeScheduler())
                              .observeOn(schedulers.observeScheduler())
                              .subscribe(PasswordChangeSuccessAction.create(callback),
                                      serviceProvider.errorHandler(PasswordChangeErrorAction
                                              .create(callback)));
    }

    public interface PasswordChangeCallback {
        void onSuccess(User user);

        void onError(int code, ApiError error);
    }

}
