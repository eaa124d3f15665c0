/*
 * Sends a username change with a token and reports the updated User or an error code through a
 * UsernameCallback.
 */
package fm.rewindit.api.component.provider;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.model.User;
import fm.rewindit.api.model.UsernameRequest;

public class UsernameClient {

    private final ApiServiceFactory<ApiService> serviceProvider;

    private final SchedulerProvider schedulers;


    /**
     * Package-private, so it is built through UsernameClientProvider.
     */
    UsernameClient(ApiServiceFactory<ApiService> serviceProvider, SchedulerProvider
            schedulers) {
        this.serviceProvider = serviceProvider;
        this.schedulers = schedulers;
    }


    /**
     * The token goes into the X-Token header. The PUT runs on the subscribe scheduler, and
     * callbacks run on the observe scheduler. A success passes the returned User to
     * UsernameSuccessAction. Failures reach UsernameErrorAction through errorHandler. The
     * Disposable cancels the call.
     */
    public io.reactivex.disposables.Disposable updateUsername(UsernameRequest request, String token,
                                    UsernameCallback callback) {

        return serviceProvider.get().changeUsername(request, token)
                              .subscribeOn(schedulers.subscribeScheduler())
                              .observeOn(schedulers.observeScheduler())
                              .subscribe(UsernameSuccessAction.create(callback),
                                      serviceProvider.errorHandler(UsernameErrorAction.create
                                              (callback)));

    }

    public interface UsernameCallback {
        void onSuccess(User user);

        void onError(int code, ApiError error);
    }

}
