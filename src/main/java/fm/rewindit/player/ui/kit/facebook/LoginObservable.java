package fm.rewindit.player.ui.kit.facebook;

import android.os.Looper;
import android.util.Log;

import c.a.i;
import c.a.k;

import com.facebook.g_2;
import com.facebook.i_2;
import com.facebook.login.m;
import com.facebook.login.o;

/**
 * Emits a LoginResult for each login callback routed through the given callbackManager.
 */
final class LoginObservable extends i<LoginResult> {
    private final com.facebook.e_2 callbackManager;

    LoginObservable(com.facebook.e_2 callbackManager) {
        this.callbackManager = callbackManager;
    }

    /**
     * Off the main thread, the observer gets an IllegalStateException naming the current thread,
     * and false means nothing is registered.
     */
    private boolean checkMainThread(k<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.a(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }

        return true;
    }

    @Override
    protected void a_(k<? super LoginResult> observer) {
        if (checkMainThread(observer)) {
            // The listener is created per subscription, so each subscriber has its own callbacks.
            LoginDisposable listener = new LoginDisposable(callbackManager, observer);
            m.a().a(callbackManager, listener);

            observer.a(listener);
        }
    }

    /**
     * Callback target for success, cancel and error, and also the handle given to the observer;
     * c() passes the callbackManager back to m.a().
     */
    static final class LoginDisposable extends c.a.a.a_2 implements g_2<o> {

        private final com.facebook.e_2 callbackManager;
        private final k<? super LoginResult> observer;

        LoginDisposable(com.facebook.e_2 callbackManager, k<? super LoginResult> observer) {
            this.callbackManager = callbackManager;
            this.observer = observer;
        }

        @Override
        protected void c() {
            Log.d("ALEX", "dispose");
            m.a().a(callbackManager);
        }

        @Override
        public void a(o result) {
            // Success results are dropped once b() returns true.
            if (!b())
                observer.a(new LoginResult(result));
        }

        @Override
        public void n_() {
            // Neither success nor error is set, so getStatus reports CANCELLED.
            observer.a(new LoginResult());
        }

        @Override
        public void a(i_2 error) {
            observer.a(new LoginResult(error));
        }
    }
}
