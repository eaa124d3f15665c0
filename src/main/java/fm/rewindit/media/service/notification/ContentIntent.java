package fm.rewindit.media.service.notification;

import android.app.Activity;
import android.content.Context;

import fm.rewindit.media.Streamable;
import fm.rewindit.media.service.IntentMapper;
import fm.rewindit.notification.builder.OpenActivityIntent;

/**
 * Tap target of a playback notification: opens the activity with the stream bound in.
 */
public class ContentIntent<T extends Streamable> extends OpenActivityIntent<T> {

    public ContentIntent(T data, IntentMapper<T> mapper, Class<? extends Activity> destination, Context context) {
        super(data, mapper, destination, context);
    }
}
