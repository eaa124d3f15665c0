/*
 * Routes lifecycle events to Presenter's annotated methods by direct calls: ON_START, ON_RESUME,
 * ON_STOP and ON_DESTROY call start, resume, stop and destroy. Every other event does nothing.
 */
package fm.rewindit.player.ui.app;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class Presenter_LifecycleAdapter implements GeneratedAdapter {

    final Presenter presenter;

    Presenter_LifecycleAdapter(Presenter receiver) {
        this.presenter = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Presenter declares no ON_ANY method, so the onAny pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // A method runs when no logger is given, or when the logger approves the call by name.
            if (!hasLogger || logger.approveCall("start", 1)) {
                presenter.start();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("resume", 1)) {
                presenter.resume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stop", 1)) {
                presenter.stop();
            }
            return;
        }
        // ON_CREATE and ON_PAUSE fall through every check, so nothing is called for them.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                presenter.destroy();
            }
        }
    }
}
