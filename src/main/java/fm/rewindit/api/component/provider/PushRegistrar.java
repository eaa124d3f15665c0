/*
 * Sends a PushRegistration through the service's authenticateWithFacebook call and reports the
 * outcome through a Callback. register gets the service from the injected factory. An
 * AccountStatus result goes to RegisterSuccessHandler. Failures go to RegisterErrorHandler,
 * wrapped by the factory's errorHandler. Both handlers forward to the caller's Callback.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.disposables.Disposable;
import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.model.AccountStatus;
import fm.rewindit.api.model.PushRegistration;

public class PushRegistrar {
  private final ApiServiceFactory<ApiService> apiService;
  private final SchedulerProvider schedulers;

  PushRegistrar(ApiServiceFactory<ApiService> apiServiceFactory, SchedulerProvider schedulers) {
    apiService = apiServiceFactory;
    this.schedulers = schedulers;
  }

  /**
   * The returned Disposable lets the caller stop delivery to the callback, for example when the
   * screen that asked for the result goes away.
   */
  public Disposable register(PushRegistration pushRegistration, Callback callback) {
    // work on the io scheduler, deliver results on the main thread
    return apiService.get()
        .authenticateWithFacebook(pushRegistration)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.mainThread())
        .subscribe(RegisterSuccessHandler.create(callback),
           apiService.errorHandler(RegisterErrorHandler.create(callback)));
  }

  public interface Callback {
    void onSuccess(AccountStatus accountStatus);
    void onError(int code, ApiError error);
  }
}
