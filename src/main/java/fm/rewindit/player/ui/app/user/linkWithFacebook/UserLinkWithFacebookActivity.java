/*
 * Hosts the link-with-Facebook screen: onCreate reads the token from the launching Intent, builds
 * a DaggerUserLinkWithFacebookComponent with it and the Application, and injects the presenter
 * before the superclass onCreate runs. The presenter drives the screen through the view methods
 * here. These toggle the progress bar and the error view and, on success, return to UserActivity.
 */
package fm.rewindit.player.ui.app.user.linkWithFacebook;

import android.content.Intent;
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
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class UserLinkWithFacebookActivity extends
        ClickableActivity implements UserLinkWithFacebookView
{
    @BindView(R.id.user_link_with_facebook_activity_toolbar)
    Toolbar toolbar;

    @BindView(R.id.user_link_with_facebook_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.user_link_with_facebook_activity_error)
    AdapterErrorView adapterErrorView;

    UserLinkWithFacebookPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        final Intent intent = getIntent();
        // If the Intent lacks the token extra, this is null and setToken throws
        // NullPointerException, so the screen cannot start without a token.
        final String token = LinkWithFacebookExtras.getToken(intent);
        final UserLinkWithFacebookComponent component = DaggerUserLinkWithFacebookComponent
                .builder()
                .setApplication(getApplication())
                .setToken(token)
                .build();
        // Injection comes before super.onCreate, so the presenter and error handler are already
        // set when the superclass onCreate runs.
        component.injectMembers(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_link_with_facebook_activity);
        // Fills the three @BindView fields; it must follow setContentView, because the views are
        // looked up in that layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.user_link_with_facebook_title);
        // events
        bindViewEvents(adapterErrorView.getRetryButton());
    }

    @Override
    public void openUserScreen() {
        final Intent intent = new Intent(this, UserActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing UserActivity in the task: it removes the
        // activities above it and delivers this Intent to it instead of creating another. finish
        // then closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        // Hides any earlier error first, so a retry shows only the progress bar.
        setViewsVisibility(View.GONE, adapterErrorView);
        setViewsVisibility(View.VISIBLE, progressBar);
    }

    @Override
    public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
    }

    @Override
    public void showError(int errorSource, ApiError reason) {
        setViewsVisibility(View.VISIBLE, adapterErrorView);
        adapterErrorView.showError(errorSource, reason);
    }

    @Override
    public Presenter<UserLinkWithFacebookView> getPresenter() {
        return presenter;
    }

    @Override
    public AppView getView() {
        return asView();
    }

    public UserLinkWithFacebookView asView() {
        return this;
    }

}
