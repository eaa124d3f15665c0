/*
 * Runs the account-activation screen: it shows a progress bar while the request runs, and shows an
 * error view with a retry button if the request fails. It builds its component from the token in
 * its launching intent and injects itself. It then binds its views, configures the toolbar as an
 * up-enabled action bar, and registers the retry button. The presenter drives the screen through
 * the UserActivateAccountView callbacks.
 */
package fm.rewindit.player.ui.app.user.activate;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class UserActivateAccountActivity extends ClickableActivity implements UserActivateAccountView {

    @BindView(R.id.user_activate_account_error) AdapterErrorView adapterErrorView;
    @BindView(R.id.user_activate_account_activity_progressbar) ProgressBar progressBar;
    @BindView(R.id.user_activate_account_activity_toolbar) Toolbar toolbar;

    /**
     * The error view is made visible before it is filled, because showLoading hides it at the
     * start of every request.
     */
    @Override public void showError(int requestCode, ApiError error) {
        setViewsVisibility(View.VISIBLE, adapterErrorView);
        adapterErrorView.showError(requestCode, error);
    }

    /**
     * This field is package-private so the members injector can assign it directly.
     */
    UserActivateAccountPresenter presenter;

    @Override public AppView getAppView() {
        return getActivityView();
    }

    @Override public Presenter<UserActivateAccountView> getPresenter() {
        return this.presenter;
    }

    /**
     * Hiding the error view here means a retry never shows the old error and the spinner at the
     * same time.
     */
    @Override public void showLoading() {
        setViewsVisibility(View.GONE, adapterErrorView);
        setViewsVisibility(View.VISIBLE, progressBar);
    }

    /**
     * The error view is left untouched. On failure the presenter calls showError right after this
     * method.
     */
    @Override public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
    }

    /**
     * Injection runs before super.onCreate, so getPresenter() already returns the presenter when
     * the base class's onCreate executes. A missing token extra reaches the builder as null and
     * throws there.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        String token = UserActivateAccountIntents.getActivationToken(getIntent());
        DaggerUserActivateAccountComponent
                .builder()
                .setApplication(getApplication())
                .setActivationToken(token)
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activate_account_activity);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is not null at this point because setSupportActionBar has just
        // installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.user_activate_account_title);

        // Clicks on the retry button are registered as events. The presenter's handler for
        // kit_adapter_error_retry sends the activation request again.
        bindViewEvents(adapterErrorView.getRetryButton());
    }

    public UserActivateAccountView getActivityView() {
        return this;
    }
}
