package fm.rewindit.media.service;

import fm.rewindit.notification.IntentBinder;

/**
 * The name the playback services use for IntentBinder.
 */
public interface IntentMapper<T> extends IntentBinder<T> {
}
