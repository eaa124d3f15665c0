/*
 * Base activity for presenter-driven screens. onCreate inflates main_activity, takes the presenter
 * from getPresenter, attaches the activity as its view and registers the presenter as a lifecycle
 * observer, so start, resume, stop and destroy follow the activity. Menu, up, back and new-intent
 * events are forwarded to the presenter. AppView's error, message and keyboard calls are answered
 * with dialogs, an errorHandler snackbar and the input method manager. errorHandler must be
 * injected before showErrorView or any ClickableActivity bind call; showLoading and hideLoading do
 * nothing here.
 */
package fm.rewindit.player.ui.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fm.rewindit.api.ApiError;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.UiEventFactory;

public abstract class BaseActivity<V extends AppView> extends AppCompatActivity implements PresenterHost<V>, AppView {

    /**
     * Package-visible so ErrorHandlerMembersInjector can assign it; it stays null until injected.
     */
    UiEventFactory errorHandler;
    private Presenter<V> presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // getPresenter runs during super.onCreate of the subclass, so any state it needs must be
        // set before the subclass calls super.onCreate. The result is cached and used for every
        // later event.
        presenter = getPresenter();
        presenter.attach(getAppView());
        // Registering in onCreate lets the presenter receive the first ON_START, which triggers
        // its one-time load.
        getLifecycle().addObserver(presenter);
    }

    @Override
    public void showError(final ApiError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getViewContext().getString(R.string.app_error_title))
                .setPositiveButton(getString(R.string.app_dialog_ok), null);
        // If the error or its message is null, the generic app_error_body text is shown instead.
        if (error != null && error.getError() != null) {
            builder.setMessage(error.getError());
        } else {
            builder.setMessage(R.string.app_error_body);
        }
        builder.create()
               .show();
    }

    @Override
    public void showErrorView(int status, ApiError error) {
        errorHandler.showErrorSnackbar(status, error, this);
    }

    @Override
    public void showMessage(final String title, final String message) {
        new AlertDialog.Builder(this).setTitle(title)
                     .setMessage(message)
                     .setPositiveButton(getString(R.string.app_dialog_ok), null)
                     .create()
                     .show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideKeyboard() {
        final InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case nothing is hidden.
        if (inputManager != null) {
            // The decor view's token is used so this works whichever view holds focus.
            inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void closeScreen() {
        hideKeyboard();
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Sets the presenter's menuCreated flag, which stays true afterwards.
        presenter.markMenuCreated();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Up is always consumed and routed to presenter.navigateUp. Every other item is
            // reported to the presenter first, and the result of the default handling is returned.
            case android.R.id.home:
                presenter.navigateUp();
                result = true;
                break;
            default:
                presenter.onMenuItem(item.getItemId());
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the presenter alone decides; the base Presenter
        // finishes the activity through closeScreen.
        presenter.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the observer drops the lifecycle's reference to the presenter.
        getLifecycle().removeObserver(presenter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.onNewIntent(intent);
    }

    /**
     * The activity is its own view. Subclasses override getView or getAppView to narrow the type.
     */
    @SuppressWarnings("unchecked")
    public V getView() {
        // The unchecked cast succeeds here, and a subclass that does not implement V fails with
        // ClassCastException where the result is used.
        return (V) this;
    }

    @Override
    public V getAppView() {
        return getView();
    }

    /**
     * Applies one visibility value, such as View.GONE, to every view passed.
     */
    protected void setViewsVisibility(final int visibility, final View... views) {
        for (final View view : views) {
            view.setVisibility(visibility);
        }
    }
}
