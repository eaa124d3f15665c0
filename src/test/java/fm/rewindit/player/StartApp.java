/*
 * Runs the app from launch to a drawn first screen under Robolectric. It starts BackendStub with
 * its default data, launches MainActivity, and waits until the app has sent at least one request
 * and handled the answers. It then draws the decor view into a 1080 by 1920 bitmap, writes it as a
 * PNG and prints the texts shown on it.
 */
package fm.rewindit.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import fm.rewindit.player.ui.app.main.MainActivity;
import fm.rewindit.stubs.BackendStub;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the backend stand-in on localhost, the app pointed at it, DefaultApplication
 * created and the launcher activity started by Robolectric; the screen is saved as
 * target/start-screen.png and its texts are printed. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendStub backend = AppTestSupport.startBackend(null);
        try {
            MainActivity activity = AppTestSupport.launch(backend, null, MainActivity.class);
            View screen = activity.getWindow().getDecorView();
            AppTestSupport.waitUntil(() -> backend.requests().size() > 0);
            // Runs the looper again with no condition, sleeps, and runs it once more, so io
            // threads have time to deliver the reply and the main thread has time to apply it.
            AppTestSupport.waitUntil(() -> true);
            Thread.sleep(500);
            AppTestSupport.waitUntil(() -> true);
            // Measures and lays out at exactly 1080 by 1920, so the drawn view fills the bitmap
            // created next.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Backend stand-in: " + backend.baseUrl());
            System.out.println("Screen saved to target/start-screen.png; texts on it:");
            for (String text : AppTestSupport.shownTexts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            backend.stop();
        }
    }
}
