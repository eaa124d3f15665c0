/*
 * Room database with a notification DAO and a subscription DAO; AppDatabase_Impl creates the
 * tables and the DAO instances.
 */
package fm.rewindit.api;

import fm.rewindit.api.notification.NotificationDao;
import fm.rewindit.api.subscription2.SubscriptionDao;

public abstract class AppDatabase extends android.arch.persistence.room.RoomDatabase {

    public abstract NotificationDao getNotificationDao();

    public abstract SubscriptionDao getSubscriptionDao();
}
