/*
 * Starts an account-creation call and reports the outcome through a Callback. signUp gets the
 * service from the injected factory and sends the SignUpRequest. A User result goes to
 * SignUpSuccessHandler. Failures go to SignUpErrorHandler, wrapped by the factory's errorHandler.
 * Both handlers forward to the caller's Callback.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.disposables.Disposable;
import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.model.SignUpRequest;
import fm.rewindit.api.model.User;

public class SignUp {
  private final ApiServiceFactory<ApiService> apiService;
  private final SchedulerProvider schedulers;

  SignUp(ApiServiceFactory<ApiService> apiServiceFactory, SchedulerProvider schedulers) {
    apiService = apiServiceFactory;
    this.schedulers = schedulers;
  }

  /**
   * Returns the subscription so the caller can dispose it and stop the callback from firing.
   */
  public Disposable signUp(SignUpRequest signUpRequest, Callback callback) {
    // work on the io scheduler, deliver results on the main thread
    return apiService.get()
        .createUser(signUpRequest)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.mainThread())
        .subscribe(SignUpSuccessHandler.create(callback),
           apiService.errorHandler(SignUpErrorHandler.create(callback)));
  }

  public interface Callback {
    void onSuccess(User user);
    void onError(int code, ApiError error);
  }
}
