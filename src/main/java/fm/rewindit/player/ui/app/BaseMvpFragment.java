/*
 * Base fragment that serves as its own MVP view and forwards most AppView calls to the host
 * activity, which onAttach casts to AppView. showErrorView instead goes through the injected
 * UiEventFactory, and the loading calls do nothing here. Once the view exists, the presenter from
 * getPresenter is attached to getAppView and registered as a lifecycle observer, and onDestroy
 * unregisters it. So getPresenter must return a ready presenter by onViewCreated.
 */
package fm.rewindit.player.ui.app;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import javax.inject.Inject;

import fm.rewindit.api.ApiError;
import fm.rewindit.player.ui.kit.UiEventFactory;

public abstract class BaseMvpFragment<V extends AppView> extends Fragment implements PresenterHost<V>, AppView {

    @Inject
    UiEventFactory errorView;

    /**
     * Set in onViewCreated and kept so onDestroy removes the same observer that was added.
     */
    private Presenter<V> presenter;
    /**
     * Host activity seen as AppView; closeScreen, hideKeyboard, showError and showMessage depend
     * on onAttach having set it.
     */
    private AppView view;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void closeScreen() {
        view.closeScreen();
    }

    @Override
    public void hideKeyboard() {
        view.hideKeyboard();
    }

    @Override
    public void showErrorView(int message, ApiError throwable) {
        // getActivity is null once the fragment is detached, so the snackbar factory gets null if
        // this runs after detach.
        errorView.showErrorSnackbar(message, throwable, getActivity());
    }

    @Override
    public void showError(ApiError error) {
        view.showError(error);
    }

    @Override
    public void showMessage(String title, String message) {
        view.showMessage(title, message);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * The fragment is its own view. Subclasses override getMvpView or getAppView to narrow the
     * type.
     */
    @SuppressWarnings("unchecked")
    public V getMvpView() {
        return (V) this;
    }

    @Override
    public V getAppView() {
        return getMvpView();
    }

    protected void setViewsVisibility(int visibility, View... views) {
        // An empty varargs call changes nothing.
        for (View view : views) view.setVisibility(visibility);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement AppView.
        view = (AppView) context;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses inject their presenter in onCreateView, so it is attached once the view exists.
     */
    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = getPresenter();
        // Attach comes before addObserver, so lifecycle events replayed when the observer is added
        // reach a presenter that already holds its view.
        presenter.attach(getAppView());
        getLifecycle().addObserver(presenter);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(presenter);
    }

}
