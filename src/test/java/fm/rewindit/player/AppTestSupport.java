package fm.rewindit.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fm.rewindit.stubs.BackendStub;

import java.time.Duration;

import org.robolectric.Robolectric;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in, points the app at it, and waits for the app's background work. */
public final class AppTestSupport {
    private AppTestSupport() {}

    /** Starts the stand-in with the given data (null: the default data file) and points the app at it. */
    public static BackendStub startBackend(String json) {
        BackendStub backend = json == null ? BackendStub.start() : BackendStub.start(json);
        System.setProperty("rewindit.backend.url", backend.baseUrl());
        return backend;
    }

    /**
     * Starts an activity the way the system does and draws its first frame before the backend
     * answers, as on a device, where the network is slower than a frame.
     */
    public static <A extends Activity> A launch(BackendStub backend, Intent intent, Class<A> type) {
        backend.holdAnswers(true);
        try {
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity;
        } finally {
            backend.holdAnswers(false);
        }
    }

    /** Runs the main looper (its clock moving on, so frames are drawn) until the condition holds, letting the app's io threads work meanwhile. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
