/*
 * Base presenter holding a weak reference to its view, a set of subscriptions and a local
 * broadcast receiver; it is driven by the lifecycle events of the activity that observes it.
 * attach must run before getView or anything that uses it, otherwise ViewNotAttachedException is
 * thrown. start calls load only on the first ON_START, and destroy disposes everything added
 * through addSubscription or onError and then clears the view. onError maps HTTP statuses to
 * logout, forced-update or error messages. Subclasses fill in hooks such as load, onReceive,
 * onMenuItem, onNewIntent and eventHandler.
 */
package fm.rewindit.player.ui.app;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

public abstract class Presenter<V extends AppView> implements LifecycleObserver {

    private final SessionRepository requestRunner;
    private final CompositeDisposable disposables;
    private final BroadcastReceiver receiver;
    /**
     * A weak reference, so the presenter does not keep the activity alive.
     */
    private WeakReference<V> viewRef;
    private boolean started = false;
    protected boolean menuCreated = false;

    protected Presenter(SessionRepository requestRunner) {
        this.requestRunner = requestRunner;
        disposables = new CompositeDisposable();
        // One receiver instance delegates to the overridable onReceive, so the same object can be
        // registered and later unregistered.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Presenter.this.onReceive(intent, context);
            }
        };
    }

    protected V getView() {
        // Both a missing reference and a view that has been collected raise the exception.
        if (viewRef == null || viewRef.get() == null) {
            throw new PresenterHost.ViewNotAttachedException();
        }
        return viewRef.get();
    }

    protected void onMenuItem(int itemId) {
    }

    protected void onError(final int status, final ApiError error) {
        // With 401, logout runs and its callback shows app_logged_out and then calls onLoggedOut.
        // With 410, the forced-update message is shown. Any other status, such as 500, shows the
        // ApiError, or app_error_body when error is null.
        if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The disposable is added so that destroy cancels a pending logout before the view
            // reference is cleared.
            disposables.add(requestRunner.logout(() -> {
                getView().showMessage(getView().getViewContext().getString(R.string.app_error_title),
                                      getView().getViewContext().getString(R.string.app_logged_out));
                onLoggedOut();
            }));
        } else if (status == HttpURLConnection.HTTP_GONE) {
            getView().showMessage(getView().getViewContext().getString(R.string.app_error_title),
                                  getView().getViewContext().getString(R.string.app_forced_update));
        } else {
            if (error == null) {
                getView().showMessage(getView().getViewContext().getString(R.string.app_error_title),
                                      getView().getViewContext().getString(R.string.app_error_body));
            } else {
                getView().showError(error);
            }
        }
    }

    protected void onNewIntent(Intent intent) {
    }

    protected void onReceive(final Intent intent, final Context context) {
    }

    /**
     * Registration uses the view's context, so the view must be attached here and again in
     * unregisterReceiver.
     */
    protected void registerReceiver(final IntentFilter intentFilter) {
        LocalBroadcastManager.getInstance(getView().getViewContext())
                      .registerReceiver(receiver, intentFilter);
    }

    protected void addSubscription(final Disposable subscription) {
        disposables.add(subscription);
    }

    void attach(V view) {
        viewRef = new WeakReference<>(view);
    }

    protected SessionRepository getRequestRunner() {
        return requestRunner;
    }

    protected void load() {
    }

    protected void unregisterReceiver() {
        LocalBroadcastManager.getInstance(getView().getViewContext())
               .unregisterReceiver(receiver);
    }

    protected Consumer<ItemEvent> eventHandler() {
        // The default consumer throws only when an event arrives, so bindings succeed and the
        // first click fails in presenters that do not override this.
        return event -> {
            throw new IllegalStateException(
                "event() must be overridden by the presenter derivative that will handle the event");
        };
    }

    protected void markMenuCreated() {
        menuCreated = true;
    }

    protected void onLoggedOut() {
    }

    public void navigateUp() {
        getView().closeScreen();
    }

    public void onBackPressed() {
        getView().closeScreen();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void destroy() {
        // Subscriptions are disposed before the view is cleared, so no callback reaches a cleared
        // view. viewRef must be non-null, meaning attach ran first.
        disposables.clear();
        viewRef.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void resume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void start() {
        // load runs once per presenter instance; returning from the background fires ON_START
        // again but does not reload.
        if (!started) {
            started = true;
            load();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void stop() {
    }
}
