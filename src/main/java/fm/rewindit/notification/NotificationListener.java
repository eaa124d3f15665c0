/*
 * Receives a notification's icon id plus its payload, title, subtitle and actions, all typed T.
 */
package fm.rewindit.notification;

interface NotificationListener<T> {
    void setIcon(int iconId);
    void setPayload(T payload);
    void setTitle(T title);
    void setSubtitle(T subtitle);
    void setActions(T actions);
}
