/*
 * Screen where the user enters an email to request a password reset. onCreate injects the
 * presenter through a DaggerUserComponent built from the Application, binds the views, and
 * registers the confirm button so that each click hands the presenter an EmailForm with the typed
 * text. The presenter drives the screen back through the loading, message and field-clearing
 * methods.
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
import fm.rewindit.player.ui.app.user.DaggerUserComponent;
import fm.rewindit.player.ui.kit.event.LazyItem;

public class UserResetPasswordActivity extends ClickableActivity
                                       implements ResetPasswordView {

    /**
     * Package-private so that ResetPasswordActivityMembersInjector can assign it during the
     * injection in onCreate.
     */
    UserResetPasswordPresenter presenter;
    @Override public Presenter<ResetPasswordView> getPresenter() { return presenter; }
    @Override public AppView getView() { return getResetPasswordView(); }

    public ResetPasswordView getResetPasswordView() { return this; }

    @BindView (R.id.user_reset_password_activity_toolbar) Toolbar toolbar;
    @BindView (R.id.user_reset_password_activity_email_address) EditText emailAddressEditText;

    @BindView (R.id.user_reset_password_activity_button) Button confirmButton;
    @BindView (R.id.user_reset_password_activity_progressbar) ProgressBar progressBar;

    /**
     * The button becomes INVISIBLE, keeping its space, while the progress bar shows.
     */
    @Override
    public void showLoading() {
        setViewsVisibility(View.INVISIBLE, confirmButton);
        setViewsVisibility(View.VISIBLE, progressBar);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.VISIBLE, confirmButton);
        setViewsVisibility(View.GONE, progressBar);
    }

    @Override
    public void clearFields() {
        emailAddressEditText.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is set when the superclass's onCreate
        // runs; unlike the change-password screen, no token is needed.
        DaggerUserComponent.builder()
                           .setApplication(getApplication())
                           .build()
                           .injectUserResetPasswordActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_reset_password_activity);
        ButterKnife.bind(this);

        // configure the support action bar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.user_reset_password_title);

        // The lambda reads the field only when the supplier is called, so each click sees the
        // current text.
        LazyItem.Supplier supplier = () -> new EmailForm(emailAddressEditText.getEditableText().toString());
        bindViewEvent(confirmButton, new LazyItem(R.id.user_reset_password_activity_button, supplier));
    }
}
