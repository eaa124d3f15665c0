/*
 * Runs the registration screen with email, username and password fields. onCreate injects the
 * presenter through the user component, binds the views and attaches the join button to a
 * RegistrationForm supplier. After a successful sign-up, the presenter calls openFirstSubscription
 * to start the category picker and then closes this screen. While the request runs, the join
 * button gives way to a progress bar.
 */
package fm.rewindit.player.ui.app.user.join;

import android.content.Intent;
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

public class UserJoinActivity extends ClickableActivity implements UserJoinView {

    UserJoinPresenter presenter;

    @BindView(R.id.user_join_activity_toolbar)
    Toolbar toolbar;

    @BindView(R.id.user_join_activity_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.user_join_activity_email_address)
    EditText emailAddressEditText;

    @BindView(R.id.user_join_activity_username)
    EditText usernameEditText;

    @BindView(R.id.user_join_activity_password)
    EditText passwordEditText;

    @BindView(R.id.user_join_activity_join)
    Button joinButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so presenter is already set when the base activity's
        // onCreate runs.
        DaggerUserComponent.builder().setApplication(getApplication()).build().injectUserJoinActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_join_activity);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.user_join_title);
        // The supplier reads the fields each time it is called, so the form holds the text present
        // at that moment, not the text when onCreate ran.
        LazyItem.Supplier formSupplier = () -> new RegistrationForm(
                emailAddressEditText.getEditableText().toString(),
                usernameEditText.getEditableText().toString(),
                passwordEditText.getEditableText().toString());
        bindViewEvent(joinButton, new LazyItem(R.id.user_join_activity_join, formSupplier));
    }

    @Override
    public AppView getAppView() {
        return getJoinView();
    }

    public UserJoinView getJoinView() {
        return this;
    }

    @Override
    public Presenter<UserJoinView> getPresenter() {
        return presenter;
    }

    @Override
    public void openFirstSubscription() {
        startActivity(new Intent(this, UserFirstSubscriptionActivity.class));
    }

    @Override
    public void showLoading() {
        // INVISIBLE keeps the button's space, so the layout does not shift, and an invisible view
        // takes no clicks while the request runs.
        setViewsVisibility(View.INVISIBLE, joinButton);
        setViewsVisibility(View.VISIBLE, progressBar);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.VISIBLE, joinButton);
        setViewsVisibility(View.GONE, progressBar);
    }
}
