/*
 * Screen where the user types and confirms a new password. onCreate builds a
 * DaggerPasswordComponent from the intent's reset token to inject the presenter, binds the views,
 * and registers the confirm button so that each click delivers a PasswordForm. The presenter then
 * drives the screen through the ChangePasswordView methods: showing and hiding loading, clearing
 * the fields and closing.
 */
package fm.rewindit.player.ui.app.user.resetPassword;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.LazyItem;

public class UserChangePasswordActivity extends ClickableActivity
                                        implements ChangePasswordView {

    /**
     * Package-private so that ChangePasswordActivityMembersInjector can assign it; it stays null
     * until the injection in onCreate.
     */
    UserChangePasswordPresenter presenter;
    @Override public Presenter<ChangePasswordView> getPresenter() { return presenter; }
    @Override public AppView getView() { return getChangePasswordView(); }

    public ChangePasswordView getChangePasswordView() { return this; }

    @BindView (R.id.user_change_password_activity_toolbar) Toolbar toolbar;

    @BindView (R.id.user_change_password_activity_password) EditText changePasswordEditText;
    @BindView (R.id.user_change_password_activity_confirm_password) EditText changePasswordConfirmEditText;

    @BindView (R.id.user_change_password_activity_button) Button confirmButton;
    @BindView (R.id.user_change_password_activity_progressbar) ProgressBar progressBar;

    /**
     * The button goes INVISIBLE, keeping its layout space, while the progress bar shows in its
     * place.
     */
    @Override
    public void showLoading() {
        setViewsVisibility(View.VISIBLE, progressBar);
        setViewsVisibility(View.INVISIBLE, confirmButton);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
        setViewsVisibility(View.VISIBLE, confirmButton);
    }

    @Override
    public void clearFields() {
        changePasswordEditText.setText("");
        changePasswordConfirmEditText.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already set when the superclass's
        // onCreate runs; a missing token extra makes setToken throw NullPointerException.
        DaggerPasswordComponent.builder()
                               .setToken(ResetPasswordTokens.getResetPasswordToken(getIntent()))
                               .setApplication(getApplication())
                               .build()
                               .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_change_password_activity);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // configure the support action bar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.user_change_password_title);

        // The lambda reads both fields only when it is called, not now, so the form holds the text
        // present at that moment.
        LazyItem.Supplier supplier = () -> new PasswordForm(changePasswordEditText.getEditableText().toString(), changePasswordConfirmEditText.getEditableText().toString());
        bindViewEvent(confirmButton, new LazyItem(R.id.user_change_password_activity_button, supplier));
    }
}
