package fm.rewindit.player;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric hands the app no native library folder, so Fresco's SoLoader has nothing to set up
 * here: its init does nothing under test (robolectric.properties registers this shadow).
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    public static void init(Context context, int flags) {
    }
}
