package fm.rewindit.core;

/**
 * What a playback notification is built for. The members live in media.Streamable, which extends
 * this type and is what the app's streams implement.
 */
public interface NotificationData {
}
