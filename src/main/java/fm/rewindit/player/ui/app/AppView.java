package fm.rewindit.player.ui.app;

import android.content.Context;

import fm.rewindit.api.ApiError;

/**
 * The calls a presenter may make on its screen, whether that screen is an activity or a fragment.
 */
public interface AppView {

    void showProgressBar();

    void hideProgressBar();

    void showContentView();

    void hideContentView();

    void showErrorView(int message, ApiError throwable);

    void handleError(ApiError error);

    void showMessage(String title, String message);

    Context getViewContext();

    // The names the presenters and BaseActivity use. BaseActivity implements these and maps the
    // ones above onto them; BaseMvpFragment does the reverse.

    void showLoading();

    void hideLoading();

    /**
     * In an activity: hides the keyboard and finishes (see BaseActivity).
     */
    void showContent();

    /**
     * In an activity: hides the keyboard.
     */
    void hideContent();

    /**
     * Shows the error's message, or a generic body when it has none.
     */
    void showError(ApiError error);

}
