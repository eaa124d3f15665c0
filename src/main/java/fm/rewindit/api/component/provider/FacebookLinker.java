/*
 * Starts a call that links a Facebook token to the account and reports the result through a
 * Callback. linkFacebook gets the service from the injected factory and sends the link request.
 * Completion goes to LinkSuccessHandler. Failures go to LinkErrorHandler, wrapped by the factory's
 * errorHandler.
 */
package fm.rewindit.api.component.provider;

import io.reactivex.disposables.Disposable;
import fm.rewindit.api.ApiError;
import fm.rewindit.api.ApiServiceFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.model.FacebookLinkRequest;

public class FacebookLinker {
  private final ApiServiceFactory<ApiService> apiService;
  private final SchedulerProvider schedulers;

  FacebookLinker(ApiServiceFactory<ApiService> apiServiceFactory, SchedulerProvider schedulers) {
    apiService = apiServiceFactory;
    this.schedulers = schedulers;
  }

  /**
   * Success carries no value, so the first handler is an Action rather than a Consumer. The
   * returned Disposable lets the caller stop delivery.
   */
  public Disposable linkFacebook(FacebookLinkRequest linkRequest, Callback callback) {
    // work on the io scheduler, deliver results on the main thread
    return apiService.get()
        .updateFacebookAccount(linkRequest)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.mainThread())
        .subscribe(LinkSuccessHandler.create(callback),
           apiService.errorHandler(LinkErrorHandler.create(callback)));
  }

  public interface Callback {
    void onSuccess();
    void onError(int code, ApiError error);
  }
}
