/*
 * Contract between presenters and screens: loading indicator, closing, keyboard, error and message
 * display, and a Context for view work.
 */
package fm.rewindit.player.ui.app;

import android.content.Context;

import fm.rewindit.api.ApiError;

public interface AppView {

    void showLoading();

    void hideLoading();

    void closeScreen();

    void hideKeyboard();

    void showErrorView(int message, ApiError throwable);

    void showError(ApiError error);

    void showMessage(String title, String message);

    Context getViewContext();

}
