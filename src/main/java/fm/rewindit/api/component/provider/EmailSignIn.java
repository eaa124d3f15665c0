/*
 * Starts an email sign-in call and reports its outcome through a Callback. signInWithEmail gets
 * the service from the injected factory and sends the request. A User result goes to
 * EmailSignInSuccessHandler. Failures go to EmailSignInErrorHandler, wrapped by the factory's
 * errorHandler. Both handlers forward to the one Callback the caller passed in.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.disposables.Disposable;
import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.model.EmailSignInRequest;
import fm.rewindit.api.model.User;

public class EmailSignIn {
  private final ApiServiceFactory<ApiService> apiService;
  private final SchedulerProvider schedulers;

  EmailSignIn(ApiServiceFactory<ApiService> apiServiceFactory, SchedulerProvider schedulers) {
    apiService = apiServiceFactory;
    this.schedulers = schedulers;
  }

  /**
   * Returns the subscription, which the caller can dispose to stop any further delivery to the
   * callback.
   */
  public Disposable signInWithEmail(EmailSignInRequest emailSignInRequest, Callback callback) {
    // work on the io scheduler, deliver results on the main thread
    return apiService.get()
        .authenticateUser(emailSignInRequest)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.mainThread())
        .subscribe(EmailSignInSuccessHandler.create(callback),
           apiService.errorHandler(EmailSignInErrorHandler.create(callback)));
  }

  public interface Callback {
    void onSuccess(User user);
    void onError(int code, ApiError error);
  }
}
