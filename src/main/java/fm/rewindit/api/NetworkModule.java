/*
 * Builds the Room database and exposes its two DAOs.
 */
package fm.rewindit.api;

import android.app.Application;

import fm.rewindit.api.notification.NotificationDao;
import fm.rewindit.api.subscription2.SubscriptionDao;

public class NetworkModule {

    AppDatabase provideAppDatabase(Application application) {
        // When no migration covers a version change, fallbackToDestructiveMigration makes Room
        // drop and recreate all tables, losing the stored notifications and subscriptions.
        return android.arch.persistence.room.Room.databaseBuilder(application, AppDatabase.class, "rewindit_fm").fallbackToDestructiveMigration().build();
    }

    /**
     * Returns the database's lazily created DAO, which is the same instance on repeated calls for
     * one database.
     */
    NotificationDao provideNotificationDao(AppDatabase db) {
        return db.getNotificationDao();
    }

    SubscriptionDao provideSubscriptionDao(AppDatabase db) {
        return db.getSubscriptionDao();
    }

}
