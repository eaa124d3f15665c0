package fm.rewindit.media.service.notification;

import android.content.Context;

import fm.rewindit.media.Streamable;
import fm.rewindit.media.service.BaseService;
import fm.rewindit.notification.builder.PlaybackNotification;

/**
 * The playback notification of a BaseService; its buttons are sent to that service.
 */
public abstract class BaseNotification<T extends Streamable> extends PlaybackNotification<T> {

    public BaseNotification(T data, Class<? extends BaseService> service, Context context) {
        super(data, service, context);
    }
}
