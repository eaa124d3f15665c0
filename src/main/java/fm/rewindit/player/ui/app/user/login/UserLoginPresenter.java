/*
 * Turns login screen events into sign-in requests and drives the view from their results.
 * eventHandler dispatches by item id. Email credentials go to login, which hashes the password and
 * calls EmailSignIn. Facebook results pass status and permission checks before PushRegistrar
 * registration, and the forgotten-password event opens password reset. Both successful paths end
 * in completeLogin, which hides both progress states and then closes the screen or shows the
 * profile, according to closeAfterAuth.
 */
package fm.rewindit.player.ui.app.user.login;

import fm.rewindit.player.ui.kit.facebook.LoginResult;
import com.google.firebase.iid.FirebaseInstanceId;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.model.AccountStatus;
import fm.rewindit.api.model.EmailSignInRequest;
import fm.rewindit.api.model.PushRegistration;
import fm.rewindit.api.model.User;
import fm.rewindit.api.component.provider.EmailSignIn;
import fm.rewindit.api.component.provider.PushRegistrar;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.R;
import fm.rewindit.player.inject.Hasher;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import java.net.HttpURLConnection;

public class UserLoginPresenter
    extends Presenter<UserLoginView>
{
  private final EmailSignIn loginService;
  private final PushRegistrar facebookLoginService;
  private final Hasher passwordHasher;
  /**
   * Fixed for the presenter's lifetime and read only in completeLogin.
   */
  private final boolean closeAfterAuth;

  UserLoginPresenter(EmailSignIn loginService,
                     PushRegistrar facebookLoginService,
                     Hasher passwordHasher,
                     boolean closeAfterAuth,
                     SessionRepository sessionRepository)
  {
    super(sessionRepository);

    this.loginService         = loginService;
    this.facebookLoginService = facebookLoginService;
    this.passwordHasher       = passwordHasher;
    this.closeAfterAuth       = closeAfterAuth;
  }

  @Override protected io.reactivex.functions.Consumer<ItemEvent> eventHandler()
  {
    // Ids not listed are ignored. Each case casts getItem to the type its sender stores, so an
    // event whose id and payload disagree fails with ClassCastException.
    return item -> {
      switch (item.getId())
      {
        case R.id.user_login_fragment_login:
          Credentials credentials = (Credentials) item.getItem();
          login(credentials.getEmail(), credentials.getPassword());
          break;
        case R.id.user_login_fragment_facebook_login:
          handleFacebookResult((LoginResult) item.getItem());
          break;
        case R.id.user_login_fragment_forgotten_password:
          getView().openResetPassword();
          break;
        default:
          break;
      }
    };
  }

  private void handleFacebookLogin(com.facebook.login.LoginResult result)
  {
    // Only permissions granted in this login attempt count. Without email, the Facebook session is
    // logged out and no registration request is sent.
    if(!result.getRecentlyGrantedPermissions().contains("email"))
    {
      getView().showMessage(getView().getViewContext().getString(R.string.app_error_title),
                            getView().getViewContext().getString(R.string.user_login_facebook_permission_denied));

      getView().logOutFacebook();
      getView().hideFacebookProgress();

      return;
    }

    getView().hideFacebookProgress();

    // The request combines the Facebook access token, user id and application id with the current
    // Firebase instance token.
    addSubscription(facebookLoginService
        .register(new PushRegistration(
            result.getAccessToken().getToken(),
            result.getAccessToken().getUserId(),
            result.getAccessToken().getApplicationId(),
            FirebaseInstanceId.getInstance().getToken()
        ), facebookLoginCallback));
  }

  /**
   * The kit LoginResult wraps the SDK's result, which getSuccess().getResult() unwraps. Only
   * SUCCESS continues to the server; FAILED shows a message, and CANCELLED just restores the
   * button.
   */
  private void handleFacebookResult(LoginResult loginResult)
  {
    switch (loginResult.getStatus())
    {
      case SUCCESS: handleFacebookLogin(loginResult.getSuccess().getResult()); break;
      case FAILED:  showGenericError();                                       break;
      case CANCELLED: handleFacebookCancel();                               break;
      default: break;
    }
  }

  private void login(String email, String password)
  {
    // Paired with hideLoading in accountCallback.onError or in completeLogin.
    getView().showLoading();

    // Only the hashed password leaves the presenter; the Firebase token is sent with it.
    addSubscription(loginService
        .signInWithEmail(
            new EmailSignInRequest(email, passwordHasher.hash(password), FirebaseInstanceId.getInstance().getToken()),
            accountCallback
        ));
  }

  /**
   * Both the email path and the Facebook path end here, so both loading states are hidden
   * whichever one was shown. The view updates run inside the callback passed to
   * getRequestRunner().login.
   */
  private void completeLogin(User user)
  {
    addSubscription(getRequestRunner().login(user, () -> {
      getView().hideLoading();
      getView().hideFacebookProgress();

      // With the flag true the host screen closes; otherwise the profile is shown for the returned
      // username.
      if(closeAfterAuth)
      {
        getView().finishAfterLogin();
      }
      else
      {
        getView().onLoginSuccess(user.getUsername());
      }
    }));
  }

  private void showGenericError()
  {
    getView().hideFacebookProgress();

    getView().showMessage(getView().getViewContext().getString(R.string.app_error_title),
                          getView().getViewContext().getString(R.string.user_login_facebook_generic_error));
  }

  private void handleFacebookCancel()
  {
    getView().hideFacebookProgress();
  }

  /**
   * The error path must hide the loading state itself, because completeLogin, which otherwise does
   * it, is never reached.
   */
  private final EmailSignIn.Callback accountCallback = new EmailSignIn.Callback()
  {
    @Override public void onError(int code, ApiError error)
    {
      getView().hideLoading();
      getView().showError(error);
    }

    @Override public void onSuccess(User user)
    {
      completeLogin(user);
    }
  };

  private PushRegistrar.Callback facebookLoginCallback = new PushRegistrar.Callback()
  {
    @Override public void onError(int code, ApiError error)
    {
      getView().hideFacebookProgress();

      // A 401 gets the same generic Facebook message as a FAILED result; every other code goes to
      // the base Presenter's onError.
      if(code == HttpURLConnection.HTTP_UNAUTHORIZED)
      {
        getView().showMessage(getView().getViewContext().getString(R.string.app_error_title),
                              getView().getViewContext().getString(R.string.user_login_facebook_generic_error));
      }
      else
      {
        UserLoginPresenter.this.onError(code, error);
      }
    }

    @Override public void onSuccess(AccountStatus status)
    {
      getView().hideFacebookProgress();

      // An account that is not activated hands its Facebook access token on to the username step instead of completing
      // the login.
      if(status.isActivated())
      {
        completeLogin(status.getUser());
      }
      else
      {
        // Loading is hidden here too, because completeLogin, which normally does it, is skipped on
        // this branch.
        getView().hideLoading();
        getView().showEnterUsername(status.getFacebook().getAccessToken());
      }
    }
  };
}
