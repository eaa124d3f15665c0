package fm.rewindit.notification;

import android.content.Intent;

/**
 * Writes a payload into an intent and reads it back, so the payload can travel to a service or an
 * activity.
 */
public interface IntentBinder<T> {

    T get(Intent intent);

    void into(T payload, Intent intent);
}
