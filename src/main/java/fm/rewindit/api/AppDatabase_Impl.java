package fm.rewindit.api;

import android.arch.b.b.h;

import fm.rewindit.api.notification.NotificationDao;
import fm.rewindit.api.notification.NotificationDaoImpl;
import fm.rewindit.api.subscription2.SubscriptionDao;
import fm.rewindit.api.subscription2.SubscriptionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema version 2. One DAO per table is created lazily per database instance.
 */
public class AppDatabase_Impl extends AppDatabase {
  private volatile NotificationDao _notificationDao;

  private volatile SubscriptionDao _subscriptionDao;

  @Override
  protected android.arch.b.a.c_2 b(android.arch.b.b.a_2 config) {
    // The same identity string appears in the master-table insert and as the last argument below.
    // Both have to change together with the schema.
    final h _openHelper = new h(config, new h.a_2(2) {
      @Override
      public void a(android.arch.b.a.b_2 _db) {
        // Drops both tables and every row in them. Nothing here copies data out first.
        _db.c("DROP TABLE IF EXISTS `notification`");
        _db.c("DROP TABLE IF EXISTS `subscription`");
      }

      @Override
      public void b(android.arch.b.a.b_2 _db) {
        // IF NOT EXISTS makes this a no-op for tables that already exist.
        _db.c("CREATE TABLE IF NOT EXISTS `notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `body` TEXT, `contentId` TEXT, `contentTitle` TEXT, `seen` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        _db.c("CREATE TABLE IF NOT EXISTS `subscription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `type` TEXT, `contentId` TEXT, `subscriptionTitle` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity string. INSERT OR REPLACE keeps exactly one such row.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"35a12f2cd1876051b5db5e823e45d37c\")");
      }

      @Override
      public void c(android.arch.b.a.b_2 _db) {
        // The handle is stored on the database before the registered callbacks run, so they see it
        // already set.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.a(_db);
        // The callback list may be null. When it is present, every entry gets the handle, in list
        // order.
        if (AppDatabase_Impl.this.b != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.b.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.b.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void d(android.arch.b.a.b_2 _db) {
        // Same null check and ordering as above, for this hook.
        if (AppDatabase_Impl.this.b != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.b.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.b.get(_i).a(_db);
          }
        }
      }

      @Override
      protected void e(android.arch.b.a.b_2 _db) {
        // These entries mirror the CREATE statement. uid is the only primary key and is NOT NULL,
        // as are seen and timestamp. Change one place without the other and the check below
        // throws.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsNotification = new HashMap<String, android.arch.b.b.b.a_2.a_3>(8);
        _columnsNotification.put("uid", new android.arch.b.b.b.a_2.a_3("uid", "INTEGER", true, 1));
        _columnsNotification.put("type", new android.arch.b.b.b.a_2.a_3("type", "TEXT", false, 0));
        _columnsNotification.put("title", new android.arch.b.b.b.a_2.a_3("title", "TEXT", false, 0));
        _columnsNotification.put("body", new android.arch.b.b.b.a_2.a_3("body", "TEXT", false, 0));
        _columnsNotification.put("contentId", new android.arch.b.b.b.a_2.a_3("contentId", "TEXT", false, 0));
        _columnsNotification.put("contentTitle", new android.arch.b.b.b.a_2.a_3("contentTitle", "TEXT", false, 0));
        _columnsNotification.put("seen", new android.arch.b.b.b.a_2.a_3("seen", "INTEGER", true, 0));
        _columnsNotification.put("timestamp", new android.arch.b.b.b.a_2.a_3("timestamp", "INTEGER", true, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysNotification = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d_2> _indicesNotification = new HashSet<android.arch.b.b.b.a_2.d_2>(0);
        final android.arch.b.b.b.a_2 _infoNotification = new android.arch.b.b.b.a_2("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final android.arch.b.b.b.a_2 _existingNotification = android.arch.b.b.b.a_2.a(_db, "notification");
        // The expected and on-disk shapes are compared in full. Any mismatch throws instead of
        // letting a stale schema be used.
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle notification(fm.rewindit.api.notification.db.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // The subscription table has five columns. Only uid is NOT NULL, and it is the primary
        // key.
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsSubscription = new HashMap<String, android.arch.b.b.b.a_2.a_3>(5);
        _columnsSubscription.put("uid", new android.arch.b.b.b.a_2.a_3("uid", "INTEGER", true, 1));
        _columnsSubscription.put("id", new android.arch.b.b.b.a_2.a_3("id", "TEXT", false, 0));
        _columnsSubscription.put("type", new android.arch.b.b.b.a_2.a_3("type", "TEXT", false, 0));
        _columnsSubscription.put("contentId", new android.arch.b.b.b.a_2.a_3("contentId", "TEXT", false, 0));
        _columnsSubscription.put("subscriptionTitle", new android.arch.b.b.b.a_2.a_3("subscriptionTitle", "TEXT", false, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysSubscription = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d_2> _indicesSubscription = new HashSet<android.arch.b.b.b.a_2.d_2>(0);
        final android.arch.b.b.b.a_2 _infoSubscription = new android.arch.b.b.b.a_2("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final android.arch.b.b.b.a_2 _existingSubscription = android.arch.b.b.b.a_2.a(_db, "subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          throw new IllegalStateException("Migration didn't properly handle subscription(fm.rewindit.api.subscription.db.SubscriptionEntity).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
      }
    }, "35a12f2cd1876051b5db5e823e45d37c");
    final android.arch.b.a.c_2.b_2 _sqLiteConfig = android.arch.b.a.c_2.b_2.a(config.b).a(config.c).a(_openHelper).a();
    final android.arch.b.a.c_2 _helper = config.a.a(_sqLiteConfig);
    return _helper;
  }

  @Override
  protected android.arch.b.b.d_2 c() {
    // Both table names are listed here. A new table has to be added to this list as well.
    return new android.arch.b.b.d_2(this, "notification","subscription");
  }

  @Override
  public NotificationDao getNotificationDao() {
    // Double-checked locking. The volatile field makes the unlocked read safe, and the lock
    // ensures only one DAO is ever created.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public SubscriptionDao getSubscriptionDao() {
    // Same double-checked pattern as the notification DAO.
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDaoImpl(this);
        }
        return _subscriptionDao;
      }
    }
  }
}
