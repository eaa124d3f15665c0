/*
 * Hosts the email login form and the Facebook button, and implements UserLoginView for
 * UserLoginPresenter. onCreateView inflates and binds the layout and builds a new injection
 * component from the argument flag to obtain the presenter. It then sends the login button, the
 * forgotten-password view and the Facebook button's events to that presenter's handler. The
 * presenter answers through the show and hide methods here, or through calls this class forwards
 * to the hosting activity, which must implement UserView.
 */
package fm.rewindit.player.ui.app.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.user.UserView;
import fm.rewindit.player.ui.app.user.resetPassword.UserResetPasswordActivity;
import fm.rewindit.player.ui.kit.facebook.FacebookLoginButton;
import fm.rewindit.player.ui.kit.event.LazyItem;

import java.util.Collections;

public class UserLoginFragment
    extends BindingFragment
    implements UserLoginView
{
  /* internal */ UserLoginPresenter presenter;

  private CallbackManager facebookCallbackManager;

  @BindView(R.id.user_login_fragment_facebook_progressbar) /* internal */ ProgressBar facebookProgressBar;
  @BindView(R.id.user_login_fragment_facebook_login) /* internal */ FacebookLoginButton facebookLoginButton;

  @BindView(R.id.user_login_fragment_email_address) /* package */ EditText emailAddressEditText;
  @BindView(R.id.user_login_fragment_password) /* package */ EditText passwordEditText;
  @BindView(R.id.user_login_fragment_forgotten_password) /* package */ View forgottenPasswordView;
  @BindView(R.id.user_login_fragment_login) /* package */ Button loginButton;
  @BindView(R.id.user_login_fragment_progressbar) /* package */ ProgressBar progressBar;

  private UserView host;

  /**
   * The flag travels in the argument Bundle, and onCreateView reads it back from there when it
   * builds the component.
   */
  public static UserLoginFragment newInstance(boolean closeAfterAuth)
  {
    UserLoginFragment fragment    = new UserLoginFragment();
    Bundle            fragmentBag = new Bundle();

    UserLoginArguments.putCloseAfterAuth(closeAfterAuth, fragmentBag);

    fragment.setArguments(fragmentBag);

    return fragment;
  }

  /**
   * Must run after inject, because it subscribes the presenter's event handler to the button's
   * login events. The CallbackManager created here is the one onActivityResult forwards to.
   */
  private void setupFacebookButton()
  {
    facebookCallbackManager = CallbackManager.Factory.create();

    facebookLoginButton.observeLogin(R.id.user_login_fragment_facebook_login,
                                     facebookCallbackManager)
                       .subscribe(getLoginPresenter().eventHandler());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.user_login_fragment, container, false);

    ButterKnife.bind(this, view);

    // This call sets presenter; everything below that reaches getLoginPresenter depends on it
    // having run.
    DaggerUserLoginComponent.builder()
                            .application(getActivity().getApplication())
                            .closeAfterAuth(UserLoginArguments.readCloseAfterAuth(getArguments()))
                            .build()
                            .inject(this);

    // The supplier reads both text fields only when invoked, so the credentials match what is
    // typed at that moment, not at view creation. The id matches the presenter's
    // R.id.user_login_fragment_login case, which casts the item back to Credentials.
    LazyItem loginItem = new LazyItem<>(
        R.id.user_login_fragment_login,
        () -> new Credentials(
            emailAddressEditText.getEditableText().toString(),
            passwordEditText.getEditableText().toString()
        )
    );

    bindView(loginButton, loginItem);
    bindViews(forgottenPasswordView);

    setupFacebookButton();

    return view;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent intent)
  {
    super.onActivityResult(requestCode, resultCode, intent);

    // The result of the login started in click() reaches the Facebook SDK only through this
    // forwarding to the callback manager.
    facebookCallbackManager.onActivityResult(requestCode, resultCode, intent);
  }

  @Override public void onAttach(Context context)
  {
    super.onAttach(context);

    // Throws ClassCastException if the hosting activity does not implement UserView. host serves
    // finishAfterLogin, onLoginSuccess and showEnterUsername.
    host = (UserView) context;
  }

  public UserLoginPresenter getLoginPresenter()
  {
    return presenter;
  }

  @Override public void logOutFacebook()
  {
    LoginManager.getInstance().logOut();
  }

  /**
   * INVISIBLE keeps the button's layout space, so swapping in the progress bar does not shift the
   * form. hideFacebookProgress uses GONE for the bar.
   */
  public void showFacebookProgress()
  {
    setViewsVisibility(View.VISIBLE, facebookProgressBar);
    setViewsVisibility(View.INVISIBLE, facebookLoginButton);
  }

  @Override public void hideFacebookProgress()
  {
    setViewsVisibility(View.GONE, facebookProgressBar);
    setViewsVisibility(View.VISIBLE, facebookLoginButton);
  }

  @Override public void openResetPassword()
  {
    startActivity(new Intent(getActivity(), UserResetPasswordActivity.class));
  }

  @Override public void finishAfterLogin()
  {
    host.closeScreen();
  }

  @Override public void onLoginSuccess(String username)
  {
    host.showProfile(username);
    host.hideJoinMenu();
    host.hideKeyboard();
  }

  public UserLoginView asView()
  {
    return this;
  }

  @Override public void showEnterUsername(String facebookToken)
  {
    host.showEnterUsername(facebookToken);
    host.hideJoinMenu();
    host.hideKeyboard();
  }

  /**
   * Wired through UserLoginFragment_ViewBinding with a debounced listener. It asks only for the
   * "email" read permission, and the presenter rejects a result in which that permission was not
   * newly granted.
   */
  @OnClick(R.id.kit_facebook_login_button)
  public void click()
  {
    showFacebookProgress();

    LoginManager.getInstance()
                .logInWithReadPermissions(this, Collections.singletonList("email"));
  }

  @Override public AppView getAppView()
  {
    return asView();
  }

  @Override public Presenter getPresenter()
  {
    return getLoginPresenter();
  }

  /**
   * The same swap as the Facebook pair, applied to the email login button; hideLoading reverses
   * it.
   */
  @Override public void showLoading()
  {
    progressBar.setVisibility(View.VISIBLE);
    loginButton.setVisibility(View.INVISIBLE);
  }

  @Override public void hideLoading()
  {
    progressBar.setVisibility(View.GONE);
    loginButton.setVisibility(View.VISIBLE);
  }
}
