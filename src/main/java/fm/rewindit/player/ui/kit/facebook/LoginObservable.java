/*
 * Adapts the Facebook LoginManager callback into an RxJava Observable of LoginResult values. A
 * main-thread subscription registers a LoginDisposable as the callback for the given
 * CallbackManager. That same object is handed to the observer as its Disposable, and disposing it
 * unregisters the callback. Success, cancel and error all arrive through onNext, so one
 * subscription can report several login attempts.
 */
package fm.rewindit.player.ui.kit.facebook;

import android.os.Looper;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;

final class LoginObservable extends Observable<LoginResult> {
    private final com.facebook.CallbackManager callbackManager;

    LoginObservable(com.facebook.CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    /**
     * Off the main thread this fails the observer and returns false. onSubscribe is sent first
     * because RxJava requires it before any onError.
     */
    private boolean checkMainThread(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty());
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }

        return true;
    }

    @Override
    protected void subscribeActual(Observer<? super LoginResult> observer) {
        if (checkMainThread(observer)) {
            LoginDisposable listener = new LoginDisposable(callbackManager, observer);
            // Registering before onSubscribe means an observer that disposes at once still
            // unregisters a callback that is already in place.
            LoginManager.getInstance().registerCallback(callbackManager, listener);

            observer.onSubscribe(listener);
        }
    }

    /**
     * Callback target for success, cancel and error, and also the handle given to the observer;
     * onDispose() unregisters the callbackManager from LoginManager.
     */
    static final class LoginDisposable extends io.reactivex.android.MainThreadDisposable implements FacebookCallback<com.facebook.login.LoginResult> {

        private final com.facebook.CallbackManager callbackManager;
        private final Observer<? super LoginResult> observer;

        LoginDisposable(com.facebook.CallbackManager callbackManager, Observer<? super LoginResult> observer) {
            this.callbackManager = callbackManager;
            this.observer = observer;
        }

        /**
         * MainThreadDisposable runs this on the main thread, posting there if dispose() is called
         * from another thread.
         */
        @Override
        protected void onDispose() {
            Log.d("ALEX", "dispose");
            LoginManager.getInstance().unregisterCallback(callbackManager);
        }

        @Override
        public void onSuccess(com.facebook.login.LoginResult result) {
            // Success results are dropped once isDisposed() returns true.
            if (!isDisposed())
                observer.onNext(new LoginResult(result));
        }

        @Override
        public void onCancel() {
            // Neither success nor error is set, so getStatus() reports CANCELLED.
            observer.onNext(new LoginResult());
        }

        @Override
        public void onError(FacebookException error) {
            // Sent as onNext rather than onError so the stream is not terminated; getStatus()
            // reports FAILED.
            observer.onNext(new LoginResult(error));
        }
    }
}
