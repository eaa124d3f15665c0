package fm.rewindit.notification;

/**
 * Intent actions set by notifications; toString() gives the action string. MAIN marks a tap on the
 * notification body, PAUSE and PLAY the buttons that the playback service acts on.
 */
public enum NotificationActions {
    ACTION_NOTIFICATION_MAIN,
    ACTION_NOTIFICATION_PAUSE,
    ACTION_NOTIFICATION_PLAY
}
